/*
 * Holds the web screen's views: the coordinator root with its app bar, toolbar and toolbar title,
 * and the WebView inside a pull-to-refresh layout. It also holds a frame for full-screen video and
 * the included error and loading layouts. The constructor stores each once, and getRoot returns
 * the coordinator for the ViewBinding contract.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

/** The views of fragment_web. */
public final class FragmentWebBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final AppBarLayout appBarLayout;
    /**
     * errorLayout and loadingLayout hold binding objects of included layouts rather than views, so
     * their views are reached through those objects.
     */
    public final ErrorStateViews errorLayout;
    public final LottieFrameBinding loadingLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    public final FrameLayout videoContainer;
    public final WebView webView;

    /**
     * Two of the arguments are bindings and the rest are views; they are stored in the order
     * given, with no checks.
     */
    public FragmentWebBinding(CoordinatorLayout root, AppBarLayout appBarLayout, ErrorStateViews errorLayout,
            LottieFrameBinding loadingLayout, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, TextView toolbarTitle,
            FrameLayout videoContainer, WebView webView) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.errorLayout = errorLayout;
        this.loadingLayout = loadingLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.videoContainer = videoContainer;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
