package de.syvorix.mobile.ui.search.result;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import de.syvorix.mobile.ui.web.zdfbrowser.ExozetWebActivity;

import java.util.ArrayList;

import unnamed.BackPressedHandler;
import unnamed.BaseFragment;
import unnamed.ExceptionHelper;
import unnamed.FragmentViewBindings;
import unnamed.InsetsHelper;
import unnamed.NavigationClickListener;
import unnamed.SearchFocusListener;
import unnamed.SearchQueryListener;
import unnamed.SearchResultBinding;
import unnamed.SearchResultPagerAdapter;
import unnamed.SearchResultTabLabelUpdater;
import unnamed.SearchResultViewModel;
import unnamed.SearchResultViewModelInitializer;
import unnamed.SearchTabListener;
import unnamed.TabLabelView;
import unnamed.ToolbarHelper;
import unnamed.Tracker;
import unnamed.TrackingCategory;
import unnamed.TrackingEvent;
import unnamed.TrackingItem;
import unnamed.TrackingPayload;
import unnamed.ViewBindingProperty;
import unnamed.a52;
import unnamed.ek8;
import unnamed.kr;
import unnamed.kx4;
import unnamed.nz7;
import unnamed.rp3;
import unnamed.se6;
import unnamed.sn3;
import unnamed.u27;
import unnamed.vb5;
import unnamed.wm3;
import unnamed.xs9;

/**
 * Search results screen: a search bar above three tabs, each backed by a page of the view pager.
 * The query is kept in the view model so it survives view recreation.
 */
public final class SearchResultFragment extends BaseFragment {
    public static final kx4<Object>[] DELEGATED_PROPERTIES;
    public SearchResultPagerAdapter pagerAdapter;
    /**
     * Bound through SearchResultBindingInflater, which fails when any of the five required views
     * is missing from the layout.
     */
    public final ViewBindingProperty bindingProperty = FragmentViewBindings.viewBinding(this, SearchResultBindingInflater.INSTANCE);
    public final xs9 viewModel;

    static {
        // The reference at index 0 is the key getBinding passes to bindingProperty. Its signature
        // string names the binding getter and must stay in step with it.
        nz7 bindingReference = new nz7(0, "binding", "getBinding()Lde/syvorix/mobile/databinding/FragmentSearchResultBinding;",
                SearchResultFragment.class);
        DELEGATED_PROPERTIES = new kx4[]{bindingReference};
    }

    public SearchResultFragment() {
        SearchResultViewModelInitializer initializer = new SearchResultViewModelInitializer(this);
        viewModel = new xs9<>(initializer);
    }

    @Override
    public final void L(Bundle bundle) {
        super.L(bundle);
        // The handler is registered together with this fragment, so back handling is tied to this
        // fragment.
        a52.a(f0().e(), this, new BackPressedHandler(1, this));
    }

    @Override
    public final View N(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2131558489, viewGroup, false);
    }

    @Override
    public final void O() {
        H = true;
        // Resets the tab state to 0 only when the host is not changing configuration. A rotation
        // keeps the selected tab.
        if (!f0().isChangingConfigurations()) {
            ((SearchResultViewModel) viewModel.getValue()).tabState.j(0);
        }
    }

    @Override
    public final void P() {
        // The adapter outlives the view because b0 reuses it, so its field i is cleared when the
        // view goes away.
        u27 adapter = this.pagerAdapter;
        if (adapter != null) {
            adapter.i = null;
        }
        H = true;
    }

    @Override
    public final void X() {
        H = true;
        // Puts back the query that navigateBack stored in the view model.
        getBinding().searchView.r(((SearchResultViewModel) viewModel.getValue()).query);
    }

    @Override
    public final void b0(View view, Bundle bundle) {
        SearchResultBinding binding = getBinding();
        InsetsHelper.applyInsets(binding.appBarLayout);
        Toolbar toolbar = binding.toolbar;
        wm3 activity = u();
        ToolbarHelper.setUp(toolbar, (kr) activity);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(0, this));
        SearchView searchView = getBinding().searchView;
        searchView.setOnQueryTextFocusChangeListener(new SearchFocusListener(this));
        searchView.setOnQueryTextListener(new SearchQueryListener(this));
        // The pager adapter is created once per fragment instance and reused for every recreated
        // view.
        if (this.pagerAdapter == null) {
            sn3 fragmentManager = v();
            Context context = g0();
            this.pagerAdapter = new SearchResultPagerAdapter(fragmentManager, context);
        }
        ViewPager viewPager = getBinding().viewPager;
        viewPager.setAdapter(this.pagerAdapter);
        TabLayout tabLayout = getBinding().tabLayout;
        TabLayout.h pageChangeListener = new TabLayout.h(tabLayout);
        // The pager may have no listener list yet, so one is created before the tab layout's page
        // listener is added.
        if (viewPager.R == null) {
            viewPager.R = new ArrayList<>();
        }
        viewPager.R.add(pageChangeListener);
        TabLayout tabs = getBinding().tabLayout;
        // This rebuilds the tabs from the adapter titles, so the custom label views below must be
        // set after this call.
        tabs.setupWithViewPager(getBinding().viewPager);
        SearchResultPagerAdapter adapter = this.pagerAdapter;
        if (adapter != null) {
            // Gives each tab a custom label view and refreshes its selection state
            for (int position = 0; position < 3; position++) {
                TabLayout.g tab = tabs.h(position);
                if (tab != null) {
                    // Label type by position: 0 gives 2, 1 gives 4, 2 gives 3.
                    int labelType = position == 0 ? 2 : position == 2 ? 3 : 4;
                    Context context = g0();
                    CharSequence title = adapter.c(position);
                    TabLayout parent = tab.f;
                    // A tab with no parent layout ends the whole method, so the remaining tabs and
                    // the listeners below are never set up.
                    if (parent == null) {
                        ExceptionHelper.fail("Tab not attached to a TabLayout");
                        return;
                    }
                    int selectedTabPosition = parent.getSelectedTabPosition();
                    boolean selected = true;
                    // A selected position of -1 means no tab is selected, so this tab does not
                    // count as selected.
                    boolean isSelected = selectedTabPosition != -1 && selectedTabPosition == tab.d;
                    tab.e = new TabLabelView(context, title, labelType, isSelected, 38);
                    TabLayout.i tabView = tab.g;
                    // The tab view is refreshed to take the new custom view, then its selected
                    // state is recomputed from the tab it holds.
                    if (tabView != null) {
                        tabView.e();
                        TabLayout.g viewTab = tabView.a_4;
                        if (viewTab != null) {
                            TabLayout viewTabParent = viewTab.f;
                            if (viewTabParent == null) {
                                ExceptionHelper.fail("Tab not attached to a TabLayout");
                                return;
                            }
                            int viewTabSelectedPosition = viewTabParent.getSelectedTabPosition();
                            if (viewTabSelectedPosition == -1 || viewTabSelectedPosition != viewTab.d) {
                                selected = false;
                            }
                        } else {
                            selected = false;
                        }
                        tabView.setSelected(selected);
                    }
                }
            }
        }
        tabs.a(new SearchTabListener(this));
        vb5 tabState = ((SearchResultViewModel) viewModel.getValue()).tabState;
        rp3 owner = B();
        SearchResultTabLabelUpdater updater = new SearchResultTabLabelUpdater(this);
        // Tab label updates follow tabState, observed with owner B().
        tabState.e(owner, new SearchResultObserverAdapter(updater));
    }

    public final SearchResultBinding getBinding() {
        kx4<Object> property = DELEGATED_PROPERTIES[0];
        Object binding = bindingProperty.getValue(this, property);
        return (SearchResultBinding) binding;
    }

    /**
     * Tracks the back step and stores the current query for X() to restore. It then finishes the
     * host if it is ExozetWebActivity, and otherwise goes through the nav controller.
     */
    public final void navigateBack() {
        TrackingItem.Back item = TrackingItem.Back.INSTANCE;
        Activity activity = null;
        Tracker.track(new TrackingPayload(null, null, null, null, TrackingCategory.NAVIGATION, TrackingEvent.SEARCH_NAVIGATE_BACK, item, null, null, 399), null, null,
                14);
        SearchResultViewModel value = (SearchResultViewModel) viewModel.getValue();
        String query = getBinding().searchView.getQuery().toString();
        value.query = query;
        wm3 hostActivity = u();
        if (hostActivity instanceof ExozetWebActivity) {
            activity = (ExozetWebActivity) hostActivity;
        }
        if (activity != null) {
            activity.finish();
            return;
        }
        se6 navController = ek8.a(this).b_3;
        if (navController.l(2131362697, true, false)) {
            navController.b();
        }
    }
}
