/*
 * Holds the views of the web story layout, so the screen reaches them as fields instead of looking
 * each one up; getRoot hands the FrameLayout over under the ViewBinding contract.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/** The views of fragment_web_story. */
public final class WebStoryBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView closeButton;
    public final ErrorStateViews errorState;
    public final LottieFrameBinding loadingState;
    public final ImageView actionButton;
    public final Toolbar toolbar;
    public final WebView webView;

    public WebStoryBinding(FrameLayout root, ImageView closeButton, ErrorStateViews errorState, LottieFrameBinding loadingState,
            ImageView actionButton, Toolbar toolbar, WebView webView) {
        this.root = root;
        this.closeButton = closeButton;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        // root is the layout's outermost view, the one a fragment returns as its content.
        return root;
    }
}
