/*
 * Pushes the state held in a BridgeState into the web pages of an ExozetWebFragment as a fixed
 * sequence of JavaScript calls, then shows the web content and marks the fragment as loaded.
 * invoke does nothing but return VoidResult when the fragment's web client is disposed. Most sync
 * calls go to the JsBridge's web view and are skipped once the bridge's own web client is
 * disposed. The bridge script and the default video quality go to the fragment's web view instead.
 * evaluateJavascript runs asynchronously, and the calls are issued in this order.
 */
package unnamed;

import android.webkit.WebView;

import de.syvorix.mobile.ui.web.zdfbrowser.ExozetWebFragment;

import java.util.Arrays;

public final class BrowserSetupAction implements Callback0 {

    public final ExozetWebFragment exozetWebFragment;

    public final BridgeState bridgeState;

    public BrowserSetupAction(ExozetWebFragment exozetWebFragment, BridgeState bridgeState) {
        this.exozetWebFragment = exozetWebFragment;
        this.bridgeState = bridgeState;
    }

    // makes a value safe to embed in a single-quoted JavaScript string literal
    private static String escapeJs(String value) {
        // A null value is passed back as null; String.format would then write the text null
        // between the quotes.
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first so that the backslashes added by the later replacements
        // are not doubled again, e.g. a'b becomes a\'b and a line break becomes \n.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    @Override
    public final Object invoke() {
        ExozetWebFragment exozetWebFragment = this.exozetWebFragment;
        BridgeWebClient bridgeWebClient = exozetWebFragment.webClient;
        // An unset webClient is reported through LateInit.throwUninitialized, and the throw null
        // after it ends this path in case that call returns.
        if (bridgeWebClient == null) {
            LateInit.throwUninitialized("webClient");
            throw null;
        }
        // When the client is disposed, no script runs, the content is not shown and hasLoaded
        // stays unchanged.
        if (!bridgeWebClient.disposed) {
            AppLog.Tree log = AppLog.TREE;
            log.log("executeJavaScriptBridge", new Object[0]);
            JsBridge jsBridge = exozetWebFragment.jsBridge;
            if (jsBridge == null) {
                LateInit.throwUninitialized("tracking");
                throw null;
            }
            // Each later sync step checks this bridge-side client, and its disposed flag is read
            // again before every step.
            BridgeWebClient bridgeWebClient2 = jsBridge.webClient;
            WebView webView = jsBridge.webView;
            WebView webView2 = exozetWebFragment.webView;
            BridgeState bridgeState = this.bridgeState;
            if (webView2 != null) {
                // The bridge script is evaluated before any sync call, with no result callback,
                // and is skipped if the fragment's web view is null.
                webView2.evaluateJavascript(bridgeState.script, null);
            }
            boolean socialMediaLoaded = bridgeState.socialMediaLoaded;
            if (!bridgeWebClient2.disposed) {
                log.log("syncSocialMediaStatus: %s", Boolean.valueOf(socialMediaLoaded));
                if (webView != null) {
                    // The Boolean is formatted as a bare literal, e.g. syncSocialMediaLoad(true);.
                    webView.evaluateJavascript(String.format("syncSocialMediaLoad(%s);", Arrays.copyOf(new Object[]{Boolean.valueOf(socialMediaLoaded)}, 1)), null);
                }
            }
            String bookmarks = bridgeState.bookmarks;
            // getClass throws NullPointerException for null bookmarks before any bookmark call is
            // sent; subscriptions get the same check below.
            bookmarks.getClass();
            if (!bridgeWebClient2.disposed) {
                log.log("syncBookmarks: %s", bookmarks);
                if (webView != null) {
                    // The escaped value is wrapped in single quotes, e.g. bookmarks a'b yields
                    // syncBookmarks('a\'b');.
                    webView.evaluateJavascript(String.format("syncBookmarks('%s');", Arrays.copyOf(new Object[]{escapeJs(bookmarks)}, 1)), null);
                }
            }
            String subscriptions = bridgeState.subscriptions;
            subscriptions.getClass();
            if (!bridgeWebClient2.disposed) {
                log.log("syncSubscriptions: %s", subscriptions);
                if (webView != null) {
                    webView.evaluateJavascript(String.format("syncTopicSubscriptions('%s');", Arrays.copyOf(new Object[]{escapeJs(subscriptions)}, 1)), null);
                }
            }
            // Tracking is enabled exactly when the state is not opted out, and this is set before
            // setupBridge is called.
            jsBridge.setTrackingEnabled(!bridgeState.optedOut);
            if (!bridgeWebClient2.disposed) {
                log.log("setupBridge", new Object[0]);
                if (webView != null) {
                    webView.evaluateJavascript("setupBridge();", null);
                }
            }
            // The share title and URL are handed to the bridge before the page is asked to
            // subscribe to the share event.
            jsBridge.configure(bridgeState.shareTitle, bridgeState.shareUrl);
            if (!bridgeWebClient2.disposed) {
                log.log("subscribe to share event", new Object[0]);
                if (webView != null) {
                    webView.evaluateJavascript("subscribeShare();", null);
                }
            }
            // The quality code is inserted without escaping and sent to the fragment's web view,
            // without the bridge client's disposed check.
            String quality = ((PlaybackSettingsStore) exozetWebFragment.urlResolver.getValue()).getVideoQuality().code;
            WebView webView3 = exozetWebFragment.webView;
            if (webView3 != null) {
                webView3.evaluateJavascript(String.format("setDefaultVideoQuality('%s');", Arrays.copyOf(new Object[]{quality}, 1)), null);
            }
            // Content is shown and hasLoaded is set only after every script above has been issued.
            exozetWebFragment.showWebContent();
            exozetWebFragment.hasLoaded = true;
        }
        return VoidResult.INSTANCE;
    }
}
