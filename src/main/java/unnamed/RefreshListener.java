/*
 * Handles a pull-to-refresh by reloading what the held fragment shows, chosen by its runtime type:
 * the web fragment reloads the URL from its navigation arguments, and the detail fragment asks its
 * view model to load the detail again.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.fragment.app.Fragment;

import de.syvorix.mobile.ui.detail.DetailFragment;
import de.syvorix.mobile.ui.web.zdfbrowser.ExozetWebFragment;

/** Pull-to-refresh loads the screen's content again. */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Object fragment;

    public RefreshListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // With any other fragment type, a refresh does nothing.
        if (fragment instanceof ExozetWebFragment) {
            ExozetWebFragment web = (ExozetWebFragment) fragment;
            web.loadUrl(web.getNavArgs().getParams().url);
        } else if (fragment instanceof DetailFragment) {
            DetailFragment detail = (DetailFragment) fragment;
            detail.getViewModel().loadDetail(detail.getArgs().getDetail().id, detail.getArgs().getDetail().teaserInfo, detail.isWideLayout, detail.spanCount, true);
        }
    }
}
