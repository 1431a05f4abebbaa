/*
 * Carries the home screen's views in final fields, each set once by the constructor. The class
 * does not implement ViewBinding and has no getRoot, so code that needs the screen's root cannot
 * get it from this class.
 */
package unnamed;

import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import de.syvorix.mobile.ui.common.focus.FocusGroupRecyclerView;

/**
 * The views of fragment_home.
 */
public final class FragmentHomeBinding {
    public final AppBarLayout appBarLayout;
    /**
     * columnsRecyclerView and recyclerView share the FocusGroupRecyclerView type, so swapping the
     * constructor's second and sixth arguments compiles without error.
     */
    public final FocusGroupRecyclerView columnsRecyclerView;
    public final CoordinatorLayout coordinatorLayout;
    /**
     * errorView and loadingView are bindings of included layouts, and their views are reached
     * through those bindings' own fields.
     */
    public final ErrorStateViews errorView;
    public final LottieFrameBinding loadingView;
    public final FocusGroupRecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final Toolbar toolbar;
    public final ImageView logoImageView;

    public FragmentHomeBinding(AppBarLayout appBarLayout, FocusGroupRecyclerView columnsRecyclerView, CoordinatorLayout coordinatorLayout,
            ErrorStateViews errorView, LottieFrameBinding loadingView, FocusGroupRecyclerView recyclerView,
            SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, ImageView logoImageView) {
        this.appBarLayout = appBarLayout;
        this.columnsRecyclerView = columnsRecyclerView;
        this.coordinatorLayout = coordinatorLayout;
        this.errorView = errorView;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.logoImageView = logoImageView;
    }
}
