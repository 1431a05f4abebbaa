package unnamed;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import de.syvorix.mobile.ui.search.result.SearchResultFragment;

public final class SearchTabListener implements TabLayout.d {

    public final SearchResultFragment fragment;

    @Override
    public final void a(TabLayout.g tab) {
        tab.getClass();
        DelegatedProperty<Object>[] bindingProperties = SearchResultFragment.bindingProperties;
        // Selecting a tab moves the view pager to index tab.d.
        this.fragment.getBinding().viewPager.setCurrentItem(tab.d);
    }

    @Override
    public final void b(TabLayout.g tab) {
        tab.getClass();
        // The tab's custom view must be a TabView. A null view throws, and any other type fails
        // the cast.
        View view = tab.e;
        view.getClass();
        ((TabView) view).setSelectedState(true);
    }

    @Override
    public final void c(TabLayout.g tab) {
        tab.getClass();
        View view = tab.e;
        view.getClass();
        ((TabView) view).setSelectedState(false);
    }

    public SearchTabListener(SearchResultFragment fragment) {
        this.fragment = fragment;
    }
}
