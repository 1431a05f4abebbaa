/*
 * Holds the views of the push settings screen. Each field is final and set once through the
 * constructor, so a binding never changes its views after it is created.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/** The views of fragment_settings_push that SettingsPushFragment binds. */
public final class SettingsPushBinding {
    public final ErrorStateViews errorView;
    public final LottieFrameBinding loadingView;
    public final Toolbar toolbar;
    public final CoordinatorLayout coordinator;
    public final RecyclerView recyclerView;
    public final RecyclerView contentView;
    public final AppBarLayout appBar;

    public SettingsPushBinding(ErrorStateViews errorView, LottieFrameBinding loadingView, Toolbar toolbar,
            CoordinatorLayout coordinator, RecyclerView recyclerView, AppBarLayout appBar) {
        this.errorView = errorView;
        this.loadingView = loadingView;
        this.toolbar = toolbar;
        this.coordinator = coordinator;
        this.recyclerView = recyclerView;
        // contentView is the same RecyclerView as recyclerView, so both names reach one view.
        this.contentView = recyclerView;
        this.appBar = appBar;
    }
}
