/*
 * Callback that receives a result count and writes it into the label of the first search result
 * tab. The count is formatted with the tv_search_tabs_all string resource. The same text is set on
 * both the primary and secondary text of the tab's custom label view. Unit is returned.
 */
package unnamed;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import de.syvorix.mobile.R;
import de.syvorix.mobile.ui.search.result.SearchResultFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class SearchResultTabLabelUpdater implements Function1 {
    public final SearchResultFragment fragment;

    public SearchResultTabLabelUpdater(SearchResultFragment searchResultFragment) {
        this.fragment = searchResultFragment;
    }

    @Override
    public final Object invoke(Object o) {
        Integer num = (Integer) o;
        KProperty<Object>[] delegatedProperties = SearchResultFragment.DELEGATED_PROPERTIES;
        SearchResultFragment searchResultFragment = this.fragment;
        // The count is the single format argument, so a count of 12 fills the resource's
        // placeholder with 12.
        String string = searchResultFragment.getResources().getString(R.string.tv_search_tabs_all, num);
        // Tab 0 must exist and carry a TabLabelView as its custom view, or this throws.
        TabLayout.Tab tab = searchResultFragment.getBinding().tabLayout.getTabAt(0);
        View view = tab != null ? tab.getCustomView() : null;
        TabLabelView searchTabView = (TabLabelView) view;
        searchTabView.primaryText.setText(string);
        searchTabView.secondaryText.setText(string);
        return Unit.INSTANCE;
    }
}
