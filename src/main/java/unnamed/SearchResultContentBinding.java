/*
 * Holds the views of one search result page, which the page fragment reaches through its binding
 * delegate. The results observer switches the loading, error and empty views and the list on and
 * off by visibility for each state of the results.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import de.syvorix.mobile.ui.common.focus.FocusGroupRecyclerView;

/**
 * The views of fragment_search_result_content, one page of the results.
 */
public final class SearchResultContentBinding implements ViewBinding {
    public final ErrorStateViews errorState;
    public final FrameLayout root;
    public final LottieFrameBinding loadingState;
    public final TextView emptyText;
    /**
     * The page fragment sets its grid layout manager, adapter and spacing in onViewCreated, not
     * here.
     */
    public final FocusGroupRecyclerView recyclerView;

    public SearchResultContentBinding(ErrorStateViews errorState, FrameLayout root, LottieFrameBinding loadingState, TextView emptyText, FocusGroupRecyclerView recyclerView) {
        this.errorState = errorState;
        this.root = root;
        this.loadingState = loadingState;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
