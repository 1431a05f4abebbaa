/*
 * A Kotlin function that reacts to each SearchState by logging it and updating the fragment's
 * bound views. Empty shows the loading holder and hides the list, empty text and error state.
 * History and Suggestions refill the adapter under query-length conditions, then show the search
 * field. Idle hides loading, the list and the empty text, shows errorState and clears focus from
 * the search view. Any other state type ends in NoWhenBranch.fail.
 */
package unnamed;

import android.view.View;
import de.syvorix.mobile.ui.search.historyandsuggestions.SearchHistoryAndSuggestionsFragment;
import de.syvorix.mobile.ui.search.historyandsuggestions.SearchState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import timber.log.Timber;

public final class SearchViewStateObserver implements Function1 {
    /**
     * kind selects the behaviour; only 1, with the fragment, is built.
     */
    public final int kind;
    public final Object target;

    public SearchViewStateObserver(SearchHistoryAndSuggestionsFragment target) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public final Object invoke(Object state) {
        // The switch has only a default branch, so every call takes the same path whatever kind
        // holds.
        switch (this.kind) {
            default:
                SearchHistoryAndSuggestionsFragment fragment = (SearchHistoryAndSuggestionsFragment) this.target;
                SearchState it = (SearchState) state;
                KProperty<Object>[] propertyRefs =
                        SearchHistoryAndSuggestionsFragment.bindingPropertyRefs;
                // Every state is logged before the views change.
                Timber.d("viewStateChanged to " + it);
                if (it instanceof SearchState.Empty) {
                    ViewStateUtils.showViewHolder(fragment.getBinding().loadingState);
                    // GONE, so the progress and error views take no space.
                    fragment.getBinding().recyclerView.setVisibility(View.GONE);
                    fragment.getBinding().emptyText.setVisibility(View.GONE);
                    ViewStateUtils.hideView(fragment.getBinding().errorState);
                } else if (it instanceof SearchState.History) {
                    // History items replace the list only while the query is empty. With any typed
                    // text the adapter keeps its items, but the search field is still shown.
                    if (fragment.getSearchViewModel().query.length() == 0) {
                        SearchAdapter adapter = fragment.adapter;
                        // adapter is a late-initialised property. If it is still null, Kotlin
                        // throws UninitializedPropertyAccessException naming
                        // searchHistoryAndSuggestionsAdapter, so the throw null is never reached.
                        if (adapter == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("searchHistoryAndSuggestionsAdapter");
                            throw null;
                        }
                        List list = (List) ((SearchState.History) it).items;
                        adapter.setItems(list);
                        // The whole list is swapped, so every row is rebound rather than diffed.
                        adapter.notifyDataSetChanged();
                    }
                    fragment.showSearchField();
                } else if (it instanceof SearchState.Suggestions) {
                    // Suggestions load only from three characters on. For example, query "ab"
                    // leaves the adapter as it was, while "abc" loads the suggestion items.
                    if (fragment.getSearchViewModel().query.length() >= 3) {
                        SearchAdapter adapter;
                        adapter = fragment.adapter;
                        if (adapter == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(
                                    "searchHistoryAndSuggestionsAdapter");
                            throw null;
                        }
                        List list = (List) ((SearchState.Suggestions) it)
                                .items;
                        adapter.setItems(list);
                        adapter.notifyDataSetChanged();
                    }
                    fragment.showSearchField();
                } else if (it instanceof SearchState.Idle) {
                    // The error state view is shown in this branch while loading, list and empty
                    // text are hidden.
                    ViewStateUtils.hideViewHolder(fragment.getBinding().loadingState);
                    fragment.getBinding().recyclerView.setVisibility(View.GONE);
                    fragment.getBinding().emptyText.setVisibility(View.GONE);
                    ViewStateUtils.showView(fragment.getBinding().errorState);
                    // Clearing focus on searchView happens only for Idle.
                    fragment.getBinding().searchView.clearFocus();
                } else {
                    // Any other state reaches NoWhenBranch.fail.
                    NoWhenBranch.fail();
                    return null;
                }
                return Unit.INSTANCE;
        }
    }
}
