/*
 * Both create overloads turn on JavaScript and DOM storage for the given web view through setUp,
 * attach a new client to it and return that client so the caller can keep it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;
import android.webkit.WebView;

import kotlinx.coroutines.CoroutineDispatcher;

/** Readies a web view for the app's pages (JavaScript, storage) and gives it its web client. */
public final class WebClientFactory {
    public static BrowserWebClient create(WebView webView, WebClientListener listener, AnalyticsTracker tracker) {
        BrowserWebClient client = new BrowserWebClient(listener, tracker);
        setUp(webView).setWebViewClient(client);
        return client;
    }

    public static WebClient create(WebView webView, WebStoryCallbacks callbacks, CoroutineDispatcher dispatcher) {
        WebClient client = new WebClient(callbacks);
        setUp(webView).setWebViewClient(client);
        return client;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private static WebView setUp(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        return webView;
    }
}
