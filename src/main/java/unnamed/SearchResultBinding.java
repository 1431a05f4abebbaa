/*
 * Holds the views of the search result screen: the app bar with its search view and toolbar, and a
 * tab layout above a view pager. All references are set in the constructor and never change, and
 * getRoot gives the constraint layout as the root view.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import de.syvorix.mobile.ui.common.focus.FocusGroupSearchView;
import de.syvorix.mobile.ui.common.focus.ToolbarWithoutVerticalSearchFocus;

/**
 * The views of fragment_search_result.
 */
public final class SearchResultBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppBarLayout appBarLayout;
    public final FocusGroupSearchView searchView;
    public final ToolbarWithoutVerticalSearchFocus toolbar;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public SearchResultBinding(ConstraintLayout root, AppBarLayout appBarLayout, FocusGroupSearchView searchView, ToolbarWithoutVerticalSearchFocus toolbar, TabLayout tabLayout,
            ViewPager viewPager) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.searchView = searchView;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Returned to the fragment as its content view.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
