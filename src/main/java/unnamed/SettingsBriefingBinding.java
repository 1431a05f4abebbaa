/*
 * Holds the views of the briefing subscription settings screen: the toolbar, the app bar, the
 * coordinator layout, the list and the loading and error state views. It does not implement
 * ViewBinding and offers no getRoot. It only carries the views it is given.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/** The views of fragment_settings_briefing_abo that SettingsBriefingAboFragment binds. */
public final class SettingsBriefingBinding {
    public final ErrorStateViews errorView;
    /**
     * The same loading animation binding type that the search result page uses.
     */
    public final LottieFrameBinding loadingView;
    public final Toolbar toolbar;
    public final CoordinatorLayout coordinator;
    public final RecyclerView recyclerView;
    public final AppBarLayout appBarLayout;

    public SettingsBriefingBinding(ErrorStateViews errorView, LottieFrameBinding loadingView, Toolbar toolbar,
            CoordinatorLayout coordinator, RecyclerView recyclerView, AppBarLayout appBarLayout) {
        this.errorView = errorView;
        this.loadingView = loadingView;
        this.toolbar = toolbar;
        this.coordinator = coordinator;
        this.recyclerView = recyclerView;
        this.appBarLayout = appBarLayout;
    }
}
