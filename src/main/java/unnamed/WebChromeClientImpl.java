package unnamed;

import android.webkit.WebChromeClient;

/** The web story's chrome client: the platform's, which lets the page's media play. */
public final class WebChromeClientImpl extends WebChromeClient {
}
