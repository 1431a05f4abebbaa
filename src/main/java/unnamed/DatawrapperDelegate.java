/*
 * Shows chart list items whose heightOnly flag is set inside a WebView, and reloads the page only
 * when an item's URL differs from the one the holder last loaded. Each holder turns on JavaScript
 * and installs a client that injects a script after every page load. That script forwards
 * 'datawrapper-height' message values to the DataWrapperInterface bridge, which parses them and
 * calls updateDatawrapperHeight through a method reference; that method posts a MarginUpdater onto
 * the item view. The client also passes links to another host to the sink instead of opening them
 * in the WebView.
 */
package unnamed;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class DatawrapperDelegate extends BaseItemDelegate {

  public final ChartEventSink sink;

  public DatawrapperDelegate(ChartEventSink sink) {
    this.sink = sink;
  }

  @Override
  public final boolean isForViewType(List list, Object o) {
    // The cast assumes every entry is a SourceHolder, so any other object throws here instead of
    // returning false; only a ChartListItem with heightOnly set is claimed by this delegate.
    SourceHolder item = (SourceHolder) o;
    return item instanceof ChartListItem && ((ChartListItem) item).heightOnly;
  }

  @Override
  public final RecyclerView.e0 createViewHolder(ViewGroup parent) {
    // The layout is inflated without being attached, because RecyclerView attaches the view
    // itself; the WebView is then looked up by its id.
    View view = LayoutInflation.inflate(parent, 2131558572, parent, false);
    WebView webView = (WebView) sr0.e(view, 2131362434);
    if (webView != null) {
      ConstraintLayout layout = (ConstraintLayout) view;
      LayoutWebViewHolder binding = new LayoutWebViewHolder(layout, webView);
      return new ChartViewHolder(binding, this.sink);
    }
    // A layout that lacks the WebView id is reported with that id's resource name, so the message
    // shows which view is missing.
    ErrorUtils.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362434)));
    return null;
  }

  @Override
  public final void bindViewHolder(Object o, RecyclerView.e0 viewHolder, List list) {
    ChartListItem item = (ChartListItem) o;
    ChartViewHolder holder = (ChartViewHolder) viewHolder;

    ChartData data = item.data;
    // When the URL equals the one last loaded, binding does nothing, so a recycled holder showing
    // the same chart is not reloaded.
    if (!uo4.b(data.getUrl(), holder.lastUrl)) {
      // The old reported height belongs to the previous page, so it is cleared before the new one
      // loads.
      holder.lastHeight = null;

      ConstraintLayout layout = (ConstraintLayout) holder.a_4;
      int height = holder.useWideLayout ? data.getWideHeight() : data.getHeight();
      // The item height is read as a percentage of the width: 50 gives a factor of 0.5 and the
      // ratio string "2.0", while 0 falls back to a factor of 1 so the division never sees zero.
      float scaleFactor = height == 0 ? 1.0F : height / 100.0F;
      // the web view keeps the chart's aspect ratio
      androidx.constraintlayout.widget.c constraintSet = new androidx.constraintlayout.widget.c();
      // Constraints are first copied from the layout, then changed for the WebView id, then
      // written back at the end, so the copy must come before the edits.
      constraintSet.e(layout);
      constraintSet.h(2131362434).e.z = String.valueOf(1.0F / scaleFactor);
      constraintSet.h(2131362434).e.d = 0;
      gra unit = gra.a;
      constraintSet.b(layout);

      // lastUrl is recorded before loading, so the next bind compares against this URL even if the
      // page is still loading.
      holder.lastUrl = data.getUrl();
      WebView webView = holder.webViewRef.value;
      String url = data.getUrl();
      // A null URL loads an empty string rather than passing null to the WebView.
      webView.loadUrl(url == null ? "" : url);
    }
  }

  /**
   * Holds one WebView per row and remembers the last URL and height, so binding can skip work for
   * the same chart.
   */
  public static final class ChartViewHolder extends RecyclerView.e0 {
    public final ViewRef<WebView> webViewRef;
    public final boolean useWideLayout;

    public Integer lastHeight;

    public String lastUrl;

    public zq3<String, gra> urlListener;

    public ChartViewHolder(LayoutWebViewHolder binding, ChartEventSink sink) {
      super(binding.constraintLayout);
      WebView webView = binding.webView;
      this.webViewRef = new ViewRef<>(webView);
      // A boolean resource decides whether bind uses the item's wide height or its normal height.
      this.useWideLayout =
          this.a_4.getResources().getBoolean(2131034120);
      WebSettings settings = webView.getSettings();
      settings.setJavaScriptEnabled(true);
      settings.setUseWideViewPort(true);
      webView
          .setWebViewClient(
              new ChartWebViewClient(
                  sink
              )
          );
      // The name given to the bridge must match the DataWrapperInterface name the injected script
      // calls.
      webView
          .addJavascriptInterface(
              new HeightBridge(
                  new MethodReference(1, this,
                      ChartViewHolder.class,
                      "updateDatawrapperHeight", "updateDatawrapperHeight(I)V", 0)
              ), "DataWrapperInterface"
          );
    }

    // The bridge calls this off the main thread, so the new height is applied in a posted step.
    public final void updateDatawrapperHeight(int height) {
      this.a_4.post(new MarginUpdater(this, height));
    }
  }

  public static final class HeightBridge {
    public final MethodReference heightCallback;

    public HeightBridge(MethodReference heightCallback) {
      this.heightCallback = heightCallback;
    }

    /**
     * The JavascriptInterface annotation is what lets page scripts call this method through the
     * bridge.
     */
    @JavascriptInterface
    public final void adaptHeight(String height) {
      // A null string, or one that ao9.i cannot turn into a number, is dropped without calling
      // back; intValue discards any fraction in the parsed number.
      if (height != null) {
        Number parsedHeight = ao9.i(height);
        if (parsedHeight != null) {
          int value = parsedHeight.intValue();
          this.heightCallback.invoke(value);
        }
      }

    }
  }

  public static final class ChartWebViewClient extends WebViewClient {

    public final zq3<String, gra> urlCallback;

    public ChartWebViewClient(zq3<? super String, gra> urlCallback) {
      this.urlCallback = (zq3<String, gra>) urlCallback;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
      if (view != null) {
        // The script adds a message listener to the page; for each key under 'datawrapper-height'
        // in a posted message, it passes that key's value to adaptHeight. It runs again on every
        // page finish.
        String script =
            "javascript:(function() {\n"
                + "    window.addEventListener('message', function(event) {\n"
                + "        if (typeof event.data['datawrapper-height'] !== 'undefined') {\n"
                + "            for (var chartId in event.data['datawrapper-height']) {\n"
                + "                DataWrapperInterface.adaptHeight(event.data['datawrapper-height'][chartId]);\n"
                + "            }\n"
                + "        }\n"
                + "    });\n"
                + "})()";
        view.evaluateJavascript(script, null);
      }

      super.onPageFinished(view, url);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      String requestUrl = null;
      Uri uri;
      // A null request or a null URL leaves requestUrl null, which skips the host check and falls
      // through to the default handling.
      if (request != null && (uri = request.getUrl()) != null) {
        requestUrl = uri.toString();
      }

      String overrideUrl = requestUrl;
      if (overrideUrl != null && view != null) {
        String currentUrl = view.getUrl();
        String currentHost;
        String parsedHost;
        // A current URL that is missing or has no host compares as an empty host.
        if (currentUrl != null && (uri = Uri.parse(currentUrl)) != null && (parsedHost = uri.getHost()) != null) {
          currentHost = parsedHost;
        } else {
          currentHost = "";
        }

        parsedHost = Uri.parse(overrideUrl).getHost();
        String targetHost;
        // A target with no host also becomes an empty string, so two URLs without hosts count as
        // the same host and keep loading inside the WebView.
        if (parsedHost != null) {
          targetHost = parsedHost;
        } else {
          targetHost = "";
        }

        // links to another host go to the callback instead of loading here
        if (!fo9.s(currentHost, targetHost, false)) {
          this.urlCallback.invoke(overrideUrl);
          return true;
        }
      }

      // Same-host navigation takes the default WebViewClient path, which lets the WebView load it.
      return super.shouldOverrideUrlLoading(view, request);
    }
  }
}
