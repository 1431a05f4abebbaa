/*
 * Serves local asset files to a WebView and routes link taps out of it. The constructor builds one
 * path entry for the "/assets/" prefix. shouldInterceptRequest matches each request against the
 * entries and lets the matching handler load the file. It then replaces the placeholder text in
 * the body with appUrl. shouldOverrideUrlLoading consumes every navigation and sends it either to
 * an external activity or to onLinkClicked.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Objects;

public class AssetLoaderWebViewClient extends WebViewClient {

    /**
     * Ordered entries that shouldInterceptRequest scans; the first entry that matches wins.
     */
    public final PathHandler pathHandler;
    /**
     * Text that replaces each "href_data_placeholder" in a served asset.
     */
    public final String appUrl;
    public final Function1<String, Unit> onLinkClicked;

    public AssetLoaderWebViewClient(
            Context context,
            String appUrl,
            LinkCallback onLinkClicked
    ) {
        super();
        this.appUrl = appUrl;
        this.onLinkClicked = onLinkClicked;
        // The builder itself is stored as the handler for the prefix, through the cast in the loop
        // below.
        PathHandler.Builder assetsHandlerBuilder = new PathHandler.Builder(context);
        ArrayList<PathPair> pairs = new ArrayList<PathPair>();
        pairs.add(new PathPair("/assets/", assetsHandlerBuilder));
        ArrayList<PathHandler.Entry> entries = new ArrayList();
        for (PathPair pair : pairs) {
            entries.add(new PathHandler.Entry((String) pair.first,
                    (PathHandler.Handler) pair.second));
        }
        pathHandler = new PathHandler(entries);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(
        WebView view,
        WebResourceRequest request
    ) {
        WebResourceResponse response = null;
        Uri url = request.getUrl();
        for (Object item : pathHandler.matchers) {
            PathHandler.Entry handlerToMatch = (PathHandler.Entry) item;
            PathHandler.Handler handler = null;
            String prefix = handlerToMatch.path;
            // only https requests for the entry's authority and path prefix match
            if (!url.getScheme().equals("http")
                    && (url.getScheme().equals("http") || url.getScheme().equals("https"))
                    && url.getAuthority().equals(handlerToMatch.authority)
                    && url.getPath().startsWith(prefix)) {
                handler = handlerToMatch.handler;
            }
            if (handler != null) {
                // Strips the prefix before handing off, so "/assets/app/index.js" becomes
                // "app/index.js"; replaceFirst reads the prefix as a regular expression.
                response = handler.handle(url.getPath().replaceFirst(prefix, ""));
                break;
            }
        }
        // A null response lets the WebView load the URL itself. Otherwise the whole body is read
        // as text, the placeholder is replaced, and the text is re-encoded with the same charset
        // so that decoding and encoding agree.
        if (response != null) {
            InputStream data = response.getData();
            Charset charset = WebCharsets.DEFAULT;
            BufferedReader reader = new BufferedReader(new InputStreamReader(data, charset), 8192);
            String text;
            try {
                text = ReaderTexts.readText(reader);
            } finally {
                try {
                    // Closing the reader also closes the response's original stream; a failure to
                    // close is ignored.
                    reader.close();
                } catch (IOException ignored) {
                }
            }
            String rawJS = StringReplacements.replace(
                text,
                "href_data_placeholder",
                appUrl
            );
            InputStream inputStream = new ByteArrayInputStream(
                Objects.requireNonNull(rawJS.getBytes(charset))
            );
            response.setData(inputStream);
        }
        return response;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(
        WebView view,
        WebResourceRequest request
    ) {
        Context context = view.getContext();
        String url = request.getUrl().toString();
        if (url != null) {
            // An invalid URL is dropped without any action, yet true is still returned below.
            if (!URLUtil.isValidUrl(url)) {
                url = null;
            }
            if (url != null) {
                // URLs accepted by isAllowedHost open in another activity via ACTION_VIEW; every
                // other URL goes to onLinkClicked.
                if (ExternalLinkUtilsKt.isAllowedHost(url)) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } else {
                    onLinkClicked.invoke(request.getUrl().toString());
                }
            }
        }
        // Returning true stops the WebView from navigating, so the current page stays loaded in
        // every case.
        return true;
    }
}
