/*
 * Gives the web screen's WebView a chrome client that keeps the fragment it serves; it overrides
 * none of WebChromeClient's callbacks.
 */
package unnamed;

import android.webkit.WebChromeClient;

import de.syvorix.mobile.ui.web.zdfbrowser.ExozetWebFragment;

/** The web screen's chrome client. */
public final class BrowserChromeClient extends WebChromeClient {
    public final ExozetWebFragment fragment;

    public BrowserChromeClient(ExozetWebFragment fragment) {
        this.fragment = fragment;
    }
}
