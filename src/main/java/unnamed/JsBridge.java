package unnamed;

import android.webkit.WebView;

import de.syvorix.mobile.App;

import org.json.JSONObject;

/**
 * Hands a page of the app what it needs from the app once both have loaded: runs the bridge
 * script, then syncs the social-media setting, the bookmarks, the followed topics, the connection
 * and the tracking user, and subscribes the page's share events.
 */
public class JsBridge {
    public static final String SOCIAL_MEDIA_AUTO_LOAD = "de.syvorix.mobile.SOCIAL_MEDIA_AUTO_LOAD";

    public final WebView webView;
    public boolean pageFinished;
    public WebContent pending;
    public Runnable onSynced;

    protected JsBridge(WebView webView) {
        this.webView = webView;
    }

    public JsBridge(BrowserWebClient webClient, WebView webView) {
        this(webView);
        webClient.pageStartedCallback = this::onPageStarted;
        webClient.pageFinishedCallback = this::onPageFinished;
    }

    public final void onPageStarted() {
        pageFinished = false;
    }

    public final void onPageFinished() {
        pageFinished = true;
        apply();
    }

    /** Syncs the content into the page as soon as it has loaded, then runs onSynced. */
    public final void sync(WebContent content, Runnable onSynced) {
        this.pending = content;
        this.onSynced = onSynced;
        apply();
    }

    private void apply() {
        WebContent content = pending;
        if (!pageFinished || content == null) {
            return;
        }
        pending = null;
        boolean socialMedia = App.ComponentHolder.getComponent().sharedPreferencesProvider.get().getBoolean(SOCIAL_MEDIA_AUTO_LOAD, false);
        webView.evaluateJavascript(content.getJsBridge(), null);
        webView.evaluateJavascript("syncSocialMediaLoad(" + socialMedia + ");", null);
        webView.evaluateJavascript("syncBookmarks(" + JSONObject.quote(content.getBookmarks()) + ");", null);
        webView.evaluateJavascript("syncSubscriptions(" + JSONObject.quote(content.getSubscriptions()) + ");", null);
        webView.evaluateJavascript("syncOfflineStatus(" + content.getOffline() + ");", null);
        if (content.getAtUserId() != null) {
            webView.evaluateJavascript("setAtTrackingUserId(" + JSONObject.quote(content.getAtUserId()) + ");", null);
        }
        webView.evaluateJavascript("subscribeShare();", null);
        if (onSynced != null) {
            onSynced.run();
        }
    }
}
