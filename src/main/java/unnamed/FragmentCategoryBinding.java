/*
 * Holds the category screen's views, including the nested error-state and empty-state bindings, in
 * final fields set by the constructor. No bind method is present, so the caller finds the views
 * and passes them in.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import de.syvorix.mobile.ui.common.focus.FocusGroupRecyclerView;

/** The views of fragment_category. */
public final class FragmentCategoryBinding implements ViewBinding {
    public final AppBarLayout appBarLayout;
    public final TabLayout tabLayout;
    public final CoordinatorLayout snackbarAnchor;
    /**
     * errorView and emptyStateHolder are bindings of included layouts, not views, so their views
     * are reached through their own fields.
     */
    public final ErrorStateViews errorView;
    public final LottieFrameBinding emptyStateHolder;
    public final FocusGroupRecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final Toolbar toolbar;
    public final TextView titleView;

    public FragmentCategoryBinding(AppBarLayout appBarLayout, TabLayout tabLayout, CoordinatorLayout snackbarAnchor,
            ErrorStateViews errorView, LottieFrameBinding emptyStateHolder, FocusGroupRecyclerView recyclerView,
            SwipeRefreshLayout swipeRefresh, Toolbar toolbar, TextView titleView) {
        this.appBarLayout = appBarLayout;
        this.tabLayout = tabLayout;
        this.snackbarAnchor = snackbarAnchor;
        this.errorView = errorView;
        this.emptyStateHolder = emptyStateHolder;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        // The root is not stored; it is taken as the app bar's parent. It is therefore correct
        // only while the app bar is a direct child of the layout's root, and it is null once the
        // app bar is detached.
        return (View) appBarLayout.getParent();
    }
}
