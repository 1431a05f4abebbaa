/*
 * Holds the views of the search history and suggestions screen, all set once in the constructor.
 * The error and loading states are nested bindings rather than single views, and getRoot returns
 * the constraint layout that the fragment shows.
 */
package unnamed;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import de.syvorix.mobile.ui.common.focus.FocusGroupRecyclerView;
import de.syvorix.mobile.ui.common.focus.FocusGroupSearchView;
import de.syvorix.mobile.ui.common.focus.ToolbarWithoutVerticalSearchFocus;

/**
 * The views of fragment_search_history_and_suggestions.
 */
public final class SearchBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppBarLayout appBarLayout;
    /**
     * A nested binding for the error state's views, not a single view.
     */
    public final ErrorStateViews errorState;
    public final LottieFrameBinding loadingState;
    public final FocusGroupRecyclerView recyclerView;
    public final FocusGroupSearchView searchView;
    public final ToolbarWithoutVerticalSearchFocus toolbar;
    public final TextView emptyText;

    public SearchBinding(ConstraintLayout root, AppBarLayout appBarLayout, ErrorStateViews errorState, LottieFrameBinding loadingState, FocusGroupRecyclerView recyclerView,
            FocusGroupSearchView searchView, ToolbarWithoutVerticalSearchFocus toolbar, TextView emptyText) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
    }

    /**
     * Part of the ViewBinding contract: this root is what the fragment uses as its view.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
