/*
 * Shows search results as tabbed pages in a ViewPager below a toolbar search view. It shares the
 * activity's SearchViewModel with other screens. The query is saved there when navigating back and
 * put back into the search view in onResume. tabState drives tab label updates while the view
 * exists and is reset to 0 when the fragment is finally destroyed. The pager adapter is created
 * once per fragment instance and reattached to each new view. The toolbar arrow and the system
 * back button both go through navigateBack.
 */
package de.syvorix.mobile.ui.search.result;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.ViewPager;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.google.android.material.tabs.TabLayout;

import de.syvorix.mobile.ui.web.zdfbrowser.ExozetWebActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import unnamed.AppToolbarHelper;
import unnamed.ErrorReporter;
import unnamed.NewsAction;
import unnamed.SearchFocusListener;
import unnamed.SearchResultBinding;
import unnamed.SearchResultPagerAdapter;
import unnamed.SearchResultTabLabelUpdater;
import unnamed.SearchTabListener;
import unnamed.SearchViewModel;
import unnamed.TabLabelView;
import unnamed.Tracker;
import unnamed.TrackingCategory;
import unnamed.TrackingEvent;
import unnamed.TrackingEventParams;
import unnamed.WindowInsetsHelper;

public final class SearchResultFragment extends Fragment {
    /**
     * Holds the property reference that the binding delegate takes as its key; getBinding always
     * passes element 0.
     */
    public static final KProperty<Object>[] DELEGATED_PROPERTIES;
    /**
     * Stays null until the first onViewCreated and is then kept across view recreations, so page
     * fragments survive a view rebuild.
     */
    public SearchResultPagerAdapter pagerAdapter;
    /**
     * The binding is built from requireView through SearchResultBindingInflater, so it can only be
     * read while the fragment has a view.
     */
    public final ViewBindingProperty bindingProperty = FragmentViewBindings.viewBindingFragment(this, SearchResultBindingInflater.INSTANCE, (Function1<Fragment, View>) Fragment::requireView);
    /**
     * Resolved on first getValue. requireActivity in the initializer means the first access must
     * happen while the fragment is attached.
     */
    public final Lazy viewModel;

    static {
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(SearchResultFragment.class, "binding", "getBinding()Lde/syvorix/mobile/databinding/FragmentSearchResultBinding;",
                0);
        DELEGATED_PROPERTIES = new KProperty[]{bindingReference};
    }

    public SearchResultFragment() {
        // The activity's search view model, shared with the history screen and the result pages.
        viewModel = LazyKt.lazy(() -> new ViewModelProvider(requireActivity(), new SearchResultViewModelFactory()).get(SearchViewModel.class));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registered with this fragment as lifecycle owner and enabled, so a system back press
        // runs navigateBack instead of the default back handling while the fragment is active.
        OnBackPressedDispatcherKt.addCallback(requireActivity().getOnBackPressedDispatcher(), this, true, callback -> {
            navigateBack();
            return Unit.INSTANCE;
        });
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching to the container, because the fragment machinery attaches the
        // returned view.
        return layoutInflater.inflate(2131558489, viewGroup, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // tabState is only reset when the activity is not changing configuration, so a rotation
        // keeps its value for the recreated fragment.
        if (!requireActivity().isChangingConfigurations()) {
            ((SearchViewModel) viewModel.getValue()).tabState.setValue(0);
        }
    }

    @Override
    public final void onDestroyView() {
        // The adapter outlives the view because onViewCreated reuses it; the pager that it served
        // goes with the view.
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // false puts the saved query back into the field without submitting it.
        getBinding().searchView.setQuery(((SearchViewModel) viewModel.getValue()).query, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        SearchResultBinding binding = getBinding();
        WindowInsetsHelper.applyInsets(binding.appBarLayout);
        Toolbar toolbar = binding.toolbar;
        FragmentActivity activity = getActivity();
        // The host activity must be an AppCompatActivity for the cast to succeed.
        AppToolbarHelper.attachToolbarWithBack(toolbar, (AppCompatActivity) activity);
        toolbar.setNavigationOnClickListener(v -> navigateBack());
        SearchView searchView = getBinding().searchView;
        searchView.setOnQueryTextFocusChangeListener(new SearchFocusListener(this));
        if (this.pagerAdapter == null) {
            // The pages are this fragment's children, so they go with it and a later search starts
            // with fresh pages.
            FragmentManager fragmentManager = getChildFragmentManager();
            Context context = requireContext();
            this.pagerAdapter = new SearchResultPagerAdapter(fragmentManager, context);
        }
        ViewPager viewPager = getBinding().viewPager;
        // The same adapter instance is attached to each new pager, so pages built for an earlier
        // view are reused.
        viewPager.setAdapter(this.pagerAdapter);
        TabLayout tabLayout = getBinding().tabLayout;
        // Keeps the tab indicator in step with pages changed by swiping.
        TabLayout.TabLayoutOnPageChangeListener pageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(tabLayout);
        viewPager.addOnPageChangeListener(pageChangeListener);
        TabLayout tabs = getBinding().tabLayout;
        // Creates the tabs from the adapter's pages, which is why the custom labels can only be
        // applied after this call.
        tabs.setupWithViewPager(getBinding().viewPager);
        SearchResultPagerAdapter adapter = this.pagerAdapter;
        if (adapter != null) {
            // Gives each tab a custom label view and refreshes its selection state
            for (int position = 0; position < 3; position++) {
                TabLayout.Tab tab = tabs.getTabAt(position);
                if (tab != null) {
                    // Position 0 gives type 2, position 2 gives type 3, and position 1 gives type
                    // 4.
                    int labelType = position == 0 ? 2 : position == 2 ? 3 : 4;
                    Context context = requireContext();
                    CharSequence title = adapter.getPageTitle(position);
                    TabLayout parent = tab.parent;
                    // Returning here also skips the tab listener and the tabState observer below,
                    // and any remaining tabs keep their default labels.
                    if (parent == null) {
                        ErrorReporter.fail("Tab not attached to a TabLayout");
                        return;
                    }
                    int selectedTabPosition = parent.getSelectedTabPosition();
                    boolean selected = true;
                    // -1 means no tab is selected, so a tab counts as selected only when a
                    // selection exists and it points at this tab's position.
                    boolean isSelected = selectedTabPosition != -1 && selectedTabPosition == tab.getPosition();
                    tab.setCustomView(new TabLabelView(context, title, labelType, isSelected, 38));
                    TabLayout.TabView tabView = tab.view;
                    if (tabView != null) {
                        TabLayout.Tab viewTab = tabView.getTab();
                        if (viewTab != null) {
                            TabLayout viewTabParent = viewTab.parent;
                            if (viewTabParent == null) {
                                ErrorReporter.fail("Tab not attached to a TabLayout");
                                return;
                            }
                            int viewTabSelectedPosition = viewTabParent.getSelectedTabPosition();
                            // Clears the flag when nothing is selected or a different tab is
                            // selected, so the tab view's selected state matches the TabLayout's
                            // selection.
                            if (viewTabSelectedPosition == -1 || viewTabSelectedPosition != viewTab.getPosition()) {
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
        // Added after the labels are set up, so building the labels does not trigger this
        // listener.
        tabs.addOnTabSelectedListener(new SearchTabListener(this));
        MutableLiveData<Integer> tabState = ((SearchViewModel) viewModel.getValue()).tabState;
        LifecycleOwner owner = getViewLifecycleOwner();
        // The updater gets this fragment so it can reach the tabs when tabState changes.
        SearchResultTabLabelUpdater updater = new SearchResultTabLabelUpdater(this);
        // Tab label updates follow tabState, observed with the view's lifecycle owner.
        tabState.observe(owner, new SearchResultObserverAdapter(updater));
    }

    public final SearchResultBinding getBinding() {
        // The delegate needs the same property key on every read, so element 0 is always used.
        KProperty<Object> property = DELEGATED_PROPERTIES[0];
        Object binding = bindingProperty.getValue(this, property);
        return (SearchResultBinding) binding;
    }

    /**
     * Records a back click and saves the current query in the view model. It then either finishes
     * an ExozetWebActivity host or pops the navigation stack.
     */
    public final void navigateBack() {
        NewsAction item = new NewsAction.ClickAction("back");
        Activity activity = null;
        // The event is filed under NAVIGATION as SEARCH_NAVIGATE_BACK, with a "back" click action.
        Tracker.track(new TrackingEventParams(null, null, null, null, TrackingCategory.NAVIGATION, TrackingEvent.SEARCH_NAVIGATE_BACK, item, null, null, 399), null, null,
                14);
        SearchViewModel value = (SearchViewModel) viewModel.getValue();
        String query = getBinding().searchView.getQuery().toString();
        // The query is stored so that onResume of a later search result fragment can restore it.
        value.query = query;
        FragmentActivity hostActivity = getActivity();
        // Only an ExozetWebActivity host is finished; any other host falls through to the
        // navigation controller.
        if (hostActivity instanceof ExozetWebActivity) {
            activity = hostActivity;
        }
        if (activity != null) {
            activity.finish();
            return;
        }
        NavController navController = NavHostFragment.findNavController(this);
        // Pops back to destination 2131362697, and inclusive true removes that destination too.
        // saveState false keeps no state for the popped entries.
        navController.popBackStack(2131362697, true, false);
    }
}
