package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.syvorix.mobile.ui.home.HomeFragment;

/**
 * Pull to refresh: loads the start page again; the state handler ends the spinner.
 */
public final class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final FragmentHomeBinding binding;
    public final HomeFragment fragment;

    public HomeRefreshListener(FragmentHomeBinding binding, HomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.getHomeViewModel().reload(fragment.useGridLayout);
    }
}
