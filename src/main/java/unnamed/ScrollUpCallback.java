/*
 * Tells the swipe-refresh layout whether its content can still scroll up: true only while the web
 * view exists and is scrolled down, so the refresh gesture starts only at the top of the page.
 */
package unnamed;

import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.syvorix.mobile.ui.web.zdfbrowser.ExozetWebFragment;

/** Pull-to-refresh only starts when the page is scrolled to its top. */
public final class ScrollUpCallback implements SwipeRefreshLayout.OnChildScrollUpCallback {
    public final ExozetWebFragment fragment;

    public ScrollUpCallback(ExozetWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean canChildScrollUp(SwipeRefreshLayout parent, android.view.View child) {
        WebView webView = fragment.webView;
        return webView != null && webView.getScrollY() > 0;
    }
}
