/*
 * Keeps the detail screen's views in final fields set by the constructor, with the error state and
 * the loading animation as nested bindings.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import de.syvorix.mobile.ui.common.focus.FocusGroupRecyclerView;

/** The views of fragment_detail. */
public final class FragmentDetailBinding implements ViewBinding {
    public final AppBarLayout appBar;
    public final ErrorStateViews state;
    public final FocusGroupRecyclerView stream;
    public final LottieFrameBinding stubAnimation;
    public final CoordinatorLayout coordinator;
    public final SwipeRefreshLayout swipeRefresh;
    public final Toolbar toolbar;

    public FragmentDetailBinding(AppBarLayout appBar, ErrorStateViews state, FocusGroupRecyclerView stream,
            LottieFrameBinding stubAnimation, CoordinatorLayout coordinator, SwipeRefreshLayout swipeRefresh, Toolbar toolbar) {
        this.appBar = appBar;
        this.state = state;
        this.stream = stream;
        this.stubAnimation = stubAnimation;
        this.coordinator = coordinator;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        // getRoot returns the coordinator field itself, so the constructor's coordinator argument
        // must be the layout's top view for the whole screen to be attached through it.
        return coordinator;
    }
}
