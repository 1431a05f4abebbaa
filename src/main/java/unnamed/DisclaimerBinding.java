/*
 * Holds the disclaimer screen's views so the fragment reaches them without lookups: the error and
 * progress states, the toolbar, the coordinator, the list of rows and the app bar.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/** The views of fragment_disclaimer that DisclaimerFragment binds. */
public final class DisclaimerBinding {
    public final ErrorStateViews errorView;
    public final LottieFrameBinding progress;
    public final Toolbar toolbar;
    public final CoordinatorLayout coordinator;
    public final RecyclerView detail;
    public final AppBarLayout container;

    /**
     * Only stores the given views.
     */
    public DisclaimerBinding(ErrorStateViews errorView, LottieFrameBinding progress, Toolbar toolbar,
            CoordinatorLayout coordinator, RecyclerView detail, AppBarLayout container) {
        this.errorView = errorView;
        this.progress = progress;
        this.toolbar = toolbar;
        this.coordinator = coordinator;
        this.detail = detail;
        this.container = container;
    }
}
