package unnamed;

import de.syvorix.mobile.ui.search.historyandsuggestions.SearchHistoryAndSuggestionsFragment;
import de.syvorix.mobile.ui.search.historyandsuggestions.SearchState;

import java.util.List;

public final class SearchViewStateObserver implements zq3 {
    /**
     * kind selects the behaviour. 0 is used with a v84 target and 1 with the fragment; extra is
     * ignored.
     */
    public final int kind;
    public final Object target;

    public SearchViewStateObserver(v84 target, qb4 extra) {
        this.kind = 0;
        this.target = target;
    }

    public SearchViewStateObserver(SearchHistoryAndSuggestionsFragment target) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                v84 owner = (v84) this.target;
                // Only a non-null Throwable triggers owner.j.a; a null signal does nothing.
                if (((Throwable) p0) != null) {
                    owner.j.a(u11.e);
                }
                return gra.a;
            default:
                SearchHistoryAndSuggestionsFragment fragment = (SearchHistoryAndSuggestionsFragment) this.target;
                SearchState it = (SearchState) p0;
                kx4<Object>[] propertyRefs =
                        SearchHistoryAndSuggestionsFragment.bindingPropertyRefs;
                p7a.a.a("viewStateChanged to " + it);
                if (it instanceof SearchState.Empty) {
                    ViewStateUtils.showViewHolder(fragment.getBinding7().contentView);
                    // 8 is View.GONE, so the progress and error views take no space.
                    fragment.getBinding7().progressView.setVisibility(8);
                    fragment.getBinding7().errorView.setVisibility(8);
                    ViewStateUtils.hideView(fragment.getBinding7().placeholderView);
                } else if (it instanceof SearchState.History) {
                    // History items replace the list only while the query is empty, so typing does
                    // not show stale history.
                    if (fragment.getSearchViewModel().query.length() == 0) {
                        SearchHistoryAndSuggestionsAdapter adapter = fragment.adapter;
                        if (adapter == null) {
                            uo4.f("searchHistoryAndSuggestionsAdapter");
                            throw null;
                        }
                        List list = (List) ((SearchState.History) it).items;
                        adapter.items = list;
                        adapter.a_4.b();
                    }
                    fragment.showSearchField();
                } else if (it instanceof SearchState.Suggestions) {
                    // Suggestions are applied only for queries of at least 3 characters. Shorter
                    // queries keep the current list, but the search field is still shown.
                    if (fragment.getSearchViewModel().query.length() >= 3) {
                        SearchHistoryAndSuggestionsAdapter adapter;
                        adapter = fragment.adapter;
                        if (adapter == null) {
                            uo4.f(
                                    "searchHistoryAndSuggestionsAdapter");
                            throw null;
                        }
                        List list = (List) ((SearchState.Suggestions) it)
                                .items;
                        adapter.items = list;
                        adapter.a_4.b();
                    }
                    fragment.showSearchField();
                } else if (it instanceof SearchState.Idle) {
                    ViewStateUtils.hideViewHolder(fragment.getBinding7().contentView);
                    fragment.getBinding7().progressView.setVisibility(8);
                    fragment.getBinding7().errorView.setVisibility(8);
                    ViewStateUtils.showView(fragment.getBinding7().placeholderView);
                    fragment.getBinding7().searchInput.clearFocus();
                } else {
                    // Any other state reaches FileHelpers.throwUnsupported.
                    FileHelpers.throwUnsupported();
                    return null;
                }
                return gra.a;
        }
    }
}
