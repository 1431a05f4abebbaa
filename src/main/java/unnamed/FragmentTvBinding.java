/*
 * Holds the TV page's views in final fields that the constructor sets once. These are the
 * coordinator root, the app bar with its included app bar binding and title text, the
 * pull-to-refresh layout around the focus-group list, and the included error animation frame. It
 * does not implement ViewBinding, so root is read directly.
 */
package unnamed;

import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import de.syvorix.mobile.ui.common.focus.FocusGroupRecyclerView;

/**
 * The views of fragment_tv.
 */
public final class FragmentTvBinding {
    public final AppBarLayout appBar;
    public final AppBarBinding appBarTv;
    public final LottieFrameBinding error;
    public final CoordinatorLayout root;
    public final FocusGroupRecyclerView listTv;
    public final SwipeRefreshLayout refresh;
    public final TextView txtTitleTv;

    /**
     * Each argument is stored as passed, with no null checks.
     */
    public FragmentTvBinding(AppBarLayout appBar, AppBarBinding appBarTv, LottieFrameBinding error, CoordinatorLayout root,
            FocusGroupRecyclerView listTv, SwipeRefreshLayout refresh, TextView txtTitleTv) {
        this.appBar = appBar;
        this.appBarTv = appBarTv;
        this.error = error;
        this.root = root;
        this.listTv = listTv;
        this.refresh = refresh;
        this.txtTitleTv = txtTitleTv;
    }
}
