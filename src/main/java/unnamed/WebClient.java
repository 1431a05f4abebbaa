/*
 * Web view client for a web story. A page start shows loading, and a main-frame error shows an
 * error. Once a page has finished loading, each link the page follows afterwards goes to the
 * screen as an external URL instead of loading in place.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;

/**
 * The web story's web client: reports loading and errors to the screen, and once the story has
 * loaded opens the links that it follows outside the story.
 */
public final class WebClient extends WebViewClient {
    public final WebStoryCallbacks callbacks;
    /**
     * False until the first onPageFinished and never reset, so redirects before that still load
     * inside the web view.
     */
    public boolean allowNavigation;
    /**
     * Set by WebController to its own onPageFinished; while it is null, a finished page only sets
     * allowNavigation.
     */
    public Runnable pageFinished;

    public WebClient(WebStoryCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        callbacks.showLoading();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        allowNavigation = true;
        if (pageFinished != null) {
            pageFinished.run();
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Failures of subresources such as images are ignored; only a failure of the page itself
        // becomes an error.
        if (request.isForMainFrame()) {
            callbacks.showError(new IOException(String.valueOf(error.getDescription())));
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (!allowNavigation) {
            return false;
        }
        callbacks.openExternalUrl(request.getUrl().toString());
        return true;
    }
}
