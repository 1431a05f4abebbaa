package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.syvorix.mobile.ui.web.zdfbrowser.ExozetWebFragment;

/** Pull-to-refresh loads the screen's content again. */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Object fragment;

    public RefreshListener(ExozetWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        if (fragment instanceof ExozetWebFragment) {
            ExozetWebFragment web = (ExozetWebFragment) fragment;
            web.loadUrl(web.getNavArgs().getParams().url);
        }
    }
}
