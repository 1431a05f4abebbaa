package unnamed;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import de.syvorix.mobile.ui.search.result.SearchResultFragment;

import kotlin.reflect.KProperty;

public final class SearchTabListener implements TabLayout.OnTabSelectedListener {

    public final SearchResultFragment fragment;

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        tab.getClass();
        KProperty<Object>[] bindingProperties = SearchResultFragment.DELEGATED_PROPERTIES;
        // Reselecting a tab moves the view pager to the tab's position.
        this.fragment.getBinding().viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        tab.getClass();
        // The tab's custom view must be a TabLabelView. A null view throws, and any other type fails
        // the cast.
        View view = tab.getCustomView();
        view.getClass();
        ((TabLabelView) view).setSelectedState(true);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        tab.getClass();
        View view = tab.getCustomView();
        view.getClass();
        ((TabLabelView) view).setSelectedState(false);
    }

    public SearchTabListener(SearchResultFragment fragment) {
        this.fragment = fragment;
    }
}
