/*
 * Forwards a WebView's page events to a WebClientListener: a start reports loading, a finish calls
 * onRetry, and a main-frame error arrives as an IOException. Optional runnables run first at start
 * and finish. Once a page has finished, each navigation it starts goes to the listener instead of
 * loading in the view.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;

/**
 * The web screen's web client: reports loading, errors and the links the page follows to the
 * screen, and tells the JS bridge when a page starts and finishes.
 */
public final class BrowserWebClient extends WebViewClient {
    public final WebClientListener listener;
    public final AnalyticsTracker tracker;
    /**
     * Set on the first finish and never cleared, so only the first page's own loads and redirects
     * pass through to the WebView.
     */
    public boolean pageFinished;
    public Runnable pageStartedCallback;
    public Runnable pageFinishedCallback;

    public BrowserWebClient(WebClientListener listener, AnalyticsTracker tracker) {
        this.listener = listener;
        this.tracker = tracker;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The callbacks are null until someone sets them, so each is checked.
        if (pageStartedCallback != null) {
            pageStartedCallback.run();
        }
        listener.onLoadingStarted();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        pageFinished = true;
        if (pageFinishedCallback != null) {
            pageFinishedCallback.run();
        }
        listener.onRetry();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Failures of subresources such as images are ignored; only the main frame's failure
        // reaches the listener.
        if (request.isForMainFrame()) {
            listener.onError(new IOException(String.valueOf(error.getDescription())));
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Before the first finish, false lets the WebView load the URL itself, so redirects of the
        // first page still work.
        if (!pageFinished) {
            return false;
        }
        listener.onUrlChanged(request.getUrl().toString());
        // Returning true stops the WebView from loading; the listener decides what to do with the
        // URL.
        return true;
    }
}
