package unnamed;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import de.syvorix.mobile.ui.search.result.SearchResultFragment;

/**
 * Receives the result count and writes it into the label of the first tab.
 */
public final class SearchResultTabLabelUpdater implements Function1 {
    public final SearchResultFragment fragment;

    public SearchResultTabLabelUpdater(SearchResultFragment searchResultFragment) {
        this.fragment = searchResultFragment;
    }

    @Override
    public final Object invoke(Object o) {
        Integer num = (Integer) o;
        DelegatedProperty<Object>[] delegatedProperties = SearchResultFragment.bindingProperties;
        SearchResultFragment searchResultFragment = this.fragment;
        String string = searchResultFragment.z().getString(R.string.tv_search_tabs_all, num);
        // Tab 0 must exist and carry a SearchTabView as its custom view, or this throws.
        TabLayout.g tab = searchResultFragment.getBinding().tabLayout.h(0);
        View view = tab != null ? tab.e : null;
        SearchTabView searchTabView = (SearchTabView) view;
        // Both text views get the same label.
        searchTabView.primaryText.setText(string);
        searchTabView.secondaryText.setText(string);
        return Unit.INSTANCE;
    }
}
