package unnamed;

import android.webkit.WebView;

/** The web story's JS bridge, told by its web client when the story has loaded. */
public final class WebController extends JsBridge {
    public WebController(WebClient webClient, WebView webView) {
        super(webView);
        webClient.pageFinished = this::onPageFinished;
    }
}
