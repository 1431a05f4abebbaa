package de.syvorix.mobile.ui.category;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;

import de.syvorix.common.model.remote.Teaser;
import de.syvorix.mobile.App;
import de.syvorix.mobile.ui.common.FollowTopicView;
import de.syvorix.mobile.ui.common.adapter.VariableSpanGridLayoutManager;
import de.syvorix.mobile.ui.common.focus.FocusGroupRecyclerView;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Timer;

import unnamed.Action;
import unnamed.ActivityResultLauncher;
import unnamed.AdapterInitializer;
import unnamed.AppComponent;
import unnamed.BackClickListener;
import unnamed.BaseFragment;
import unnamed.BlockWrapper;
import unnamed.BookmarkStateHandler;
import unnamed.BuildersKt;
import unnamed.CategoryAdapter;
import unnamed.CategoryFollowToggleListener;
import unnamed.CategoryFragmentArgs;
import unnamed.CategoryStateHandler;
import unnamed.CategoryViewModel;
import unnamed.CollectionIndex;
import unnamed.ColorResolver;
import unnamed.ComparisonUtilsKt;
import unnamed.ContextUtils;
import unnamed.DefaultValueInitializer;
import unnamed.DelegatedProperty;
import unnamed.DeprecatedApi;
import unnamed.Document;
import unnamed.EventType;
import unnamed.ExecutorComponent;
import unnamed.FetcherFactory;
import unnamed.FetcherModule;
import unnamed.FileHelpers;
import unnamed.FocusHelper;
import unnamed.ForwardingAdapterDataObserver;
import unnamed.FragmentBindings;
import unnamed.FragmentCategoryBinding;
import unnamed.FragmentObserver;
import unnamed.FragmentObserverCallback;
import unnamed.FragmentValueInitializer;
import unnamed.Function0;
import unnamed.LazyValue;
import unnamed.LifecycleHost;
import unnamed.ListChangeHandler;
import unnamed.NavArgsLazy;
import unnamed.NavigationToolbarHost;
import unnamed.NewsAction;
import unnamed.NonNullConsumer;
import unnamed.ObservableData;
import unnamed.PopupDismissAction;
import unnamed.PopupHelper;
import unnamed.PopupSettings;
import unnamed.PropertyReference;
import unnamed.Reflection;
import unnamed.RefreshHelper;
import unnamed.RefreshListener;
import unnamed.RemoveBookmarkBlock;
import unnamed.Resource;
import unnamed.ResourceDividerDecoration;
import unnamed.ResultCallback;
import unnamed.ResultContract;
import unnamed.SnackbarInitializer;
import unnamed.SolidDividerDecoration;
import unnamed.SpacingDecoration;
import unnamed.StateChecks;
import unnamed.TabSelectedListener;
import unnamed.TeaserEventsHandler;
import unnamed.TeaserTabTouchListener;
import unnamed.TeaserTabView;
import unnamed.ToolbarHelper;
import unnamed.TraceHelper;
import unnamed.Tracker;
import unnamed.TrackingEvent;
import unnamed.TrackingRequest;
import unnamed.ViewBindingProperty;
import unnamed.ViewModelInitializer;
import unnamed.ViewModelScopes;
import unnamed.ViewUtils;
import unnamed.WideSpacingDecoration;

/**
 * Hosts one category's teasers under a tab layout. Fields such as teasers and hasFollowed live on
 * the fragment, so they outlive a destroyed and recreated view.
 */
public final class CategoryFragment extends BaseFragment {
    /**
     * Index 0 holds the binding property reference that getBinding passes to bindingProperty.
     */
    public static final DelegatedProperty<Object>[] bindingProperties;

    static {
        PropertyReference bindingReference = new PropertyReference(0, "binding",
                "getBinding()Lde/syvorix/mobile/databinding/FragmentCategoryBinding;", CategoryFragment.class);
        Reflection.factory.getClass();
        bindingProperties = new DelegatedProperty[]{bindingReference};
    }

    public final CategoryFragmentArgs getArgs() {
        return (CategoryFragmentArgs) this.argsLazy.getValue();
    }

    /**
     * Only valid between onViewCreated and the view's destruction. getClass() throws
     * NullPointerException when the delegate yields no binding.
     */
    public final FragmentCategoryBinding getBinding() {
        DelegatedProperty<Object> property = bindingProperties[0];
        Object binding = bindingProperty.getValue(this, property);
        binding.getClass();
        return (FragmentCategoryBinding) binding;
    }

    public final CategoryViewModel getViewModel() {
        return (CategoryViewModel) this.viewModelLazy.getValue();
    }

    public boolean isLargeScreen;
    public Document document;
    public List<Teaser> teasers;
    public boolean stateFlag;
    public boolean hasFollowed;
    public final ViewBindingProperty bindingProperty = FragmentBindings.viewBinding(this, ViewBinder.INSTANCE);
    public final LazyValue viewModelLazy;
    public final LazyValue fragmentValueLazy;
    public final LazyValue defaultValueLazy;
    public final FetcherModule.Fetcher fetcher;
    public final NavArgsLazy argsLazy;
    public final LazyValue adapterLazy;
    public final FragmentObserver fragmentObserver;
    public final ActivityResultLauncher resultLauncher;
    public final LazyValue popupHelperLazy;

    /**
     * All lazies are created here but resolved on first use, so nothing touches the view model,
     * arguments or adapter during construction.
     */
    public CategoryFragment() {
        ViewModelInitializer viewModelInitializer = new ViewModelInitializer(this);
        viewModelLazy = new LazyValue<>(viewModelInitializer);
        FragmentValueInitializer fragmentValueInitializer = new FragmentValueInitializer(0, this);
        fragmentValueLazy = new LazyValue<>(fragmentValueInitializer);
        DefaultValueInitializer defaultValueInitializer = new DefaultValueInitializer();
        defaultValueLazy = new LazyValue<>(defaultValueInitializer);
        AppComponent appComponent = App.component;
        fetcher = FetcherFactory.create(App.Companion.getComponent().appModule);
        // A fragment built without an arguments Bundle is reported through StateChecks.fail
        // instead of producing args.
        argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(CategoryFragmentArgs.class), new Function0() {
            @Override
            public final Object invoke() {
                BaseFragment fragment = CategoryFragment.this;
                Bundle arguments = fragment.mArguments;
                if (arguments != null) {
                    return arguments;
                }
                StateChecks.fail(fragment, " has null arguments", "Fragment ");
                return null;
            }
        });
        AdapterInitializer adapterInitializer = new AdapterInitializer(0, this);
        adapterLazy = new LazyValue<>(adapterInitializer);
        fragmentObserver = new FragmentObserver(this, new FragmentObserverCallback(this));
        // Activity-result registration has to happen before the fragment is created, which is why
        // it runs in the constructor rather than in a lifecycle callback.
        ResultContract contract = new ResultContract();
        resultLauncher = (ActivityResultLauncher) registerForActivityResult(new ResultCallback(this), contract);
        SnackbarInitializer snackbarInitializer = new SnackbarInitializer(0);
        popupHelperLazy = new LazyValue<>(snackbarInitializer);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedBundle) {
        view.getClass();
        ViewUtils.applyWindowInsets(getBinding().appBarLayout);
        this.isLargeScreen = getResources().getBoolean(2131034120);
        // Non-root categories get a toolbar with back navigation. A tab root gets the compact
        // toolbar with no back handler.
        if (!getArgs().getCategoryArgs().isTabRoot) {
            Toolbar toolbar = getBinding().toolbar;
            Action activity = requireActivity();
            activity.getClass();

            ToolbarHelper.attachToolbarWithBack(toolbar, (NavigationToolbarHost) activity);
            toolbar.setNavigationOnClickListener(new BackClickListener(this));
        } else {
            Toolbar toolbar = getBinding().toolbar;
            Action activity = requireActivity();
            activity.getClass();

            ToolbarHelper.attachToolbarCompact(toolbar, (NavigationToolbarHost) activity);
        }

        TabLayout tabLayout = getBinding().tabLayout;
        tabLayout.setContentDescription("TabLayout");
        // Teasers cached from an earlier view are replayed so the recreated tab layout is filled
        // before new state arrives.
        List<Teaser> currentTeasers = this.teasers;
        if (currentTeasers != null) {
            this.updateTabs(currentTeasers, this.document);
        }

        // The listener is attached after the replay, so whatever updateTabs triggers on the tab
        // layout above does not reach TabSelectedListener.
        tabLayout.a(new TabSelectedListener(this));
        SwipeRefreshLayout swipeRefresh = getBinding().swipeRefresh;
        RefreshHelper.configure(swipeRefresh);
        swipeRefresh.setOnRefreshListener(new RefreshListener(this));
        LazyValue adapterLazy = this.adapterLazy;
        ((CategoryAdapter) adapterLazy.getValue())
            .o(new ForwardingAdapterDataObserver(getBinding().recyclerView, new ListChangeHandler(this)));
        FocusGroupRecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(new VariableSpanGridLayoutManager(this.requireContext()));

        ColorDrawable dividerDrawable = new ColorDrawable(ContextUtils.resolveThemeInt(this.requireContext(), 2130969915));

        recyclerView.i(new ResourceDividerDecoration(Objects.requireNonNull(recyclerView.getResources()), dividerDrawable));
        ColorDrawable solidDrawable = new ColorDrawable(ColorResolver.resolveColor(this.requireContext(), 2131099748));

        recyclerView.i(new SolidDividerDecoration(solidDrawable));
        // Exactly one spacing decoration is added, chosen by the boolean resource read into
        // isLargeScreen.
        if (this.isLargeScreen) {
            recyclerView.i(new WideSpacingDecoration(Objects.requireNonNull(recyclerView.getResources())));
        } else {
            recyclerView.i(new SpacingDecoration(Objects.requireNonNull(recyclerView.getResources())));
        }

        // Focus handling is attached but starts disabled.
        FocusHelper.attach(recyclerView, (CategoryAdapter) adapterLazy.getValue(), this.getViewLifecycleOwner());
        FocusHelper.setEnabled(recyclerView, false);
        // Every observer is bound to the view lifecycle owner, so callbacks stop when the view is
        // destroyed while the fragment lives on.
        ObservableData categoryState = this.getViewModel().categoryState;
        LifecycleHost categoryOwner = this.getViewLifecycleOwner();
        CategoryStateHandler stateHandler = new CategoryStateHandler(this);
        categoryState.observe(categoryOwner, new ObserverAdapter(stateHandler));
        ObservableData bookmarkState = this.getViewModel().bookmarkState;
        LifecycleHost bookmarkOwner = this.getViewLifecycleOwner();
        BookmarkStateHandler bookmarkHandler = new BookmarkStateHandler(this);
        bookmarkState.observe(bookmarkOwner, new NonNullConsumer(bookmarkHandler));
        this.getViewModel().teaserEvents.observe(this.getViewLifecycleOwner(), new BlockWrapper<>(new TeaserEventsHandler(this)));
    }

    /**
     * Rebuilds the tabs only when the tab count differs from list.size(). A list of the same
     * length leaves the existing tabs, titles and selection as they are. A null document marks the
     * tab whose teaser id is null, if any.
     */
    public final void updateTabs(List<Teaser> list, Document document) {
        if (getBinding().tabLayout.getTabCount() != list.size()) {
            ViewGroup group = null;
            // The first child, when it is a ViewGroup, is used to reach each tab's button by the
            // same index as its teaser.
            View layout = getBinding().tabLayout.getChildAt(0);

            if (layout instanceof ViewGroup) {
                group = (ViewGroup) layout;
            }

            // Stored before any tab is built, so an early return inside the loop still leaves the
            // new list cached.
            this.teasers = list;
            int index = 0;
            Iterator iterator = ((Iterable) list).iterator();

            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
            // index only goes negative after int overflow, i.e. more than Integer.MAX_VALUE
            // teasers.
            if (index < 0) {
                CollectionIndex.throwIndexOverflow();
                throw null;
            }

            Teaser teaser = (Teaser) next;
            TabLayout.g tab = getBinding().tabLayout.i();
            TeaserTabView tabView = new TeaserTabView(requireContext(), teaser.getTitle(), 4, ComparisonUtilsKt.objectEquals(teaser.getId(), document != null ? document.getId() : null), 6);

            Action activity = requireActivity();
            // Teasers with an external URL get a touch listener here, and further down their tab
            // button is disabled, so they respond to touch rather than to tab selection.
            if (teaser.getExternalUrl() != null) {
                tabView.setOnTouchListener(new TeaserTabTouchListener(tabView, teaser, activity));
            }

            tab.e = tabView;
            TabLayout.i tabView2 = tab.g;
            if (tabView2 != null) {
                // Refresh the tab view and mirror the tab's current selection on it
                tabView2.e();
                TabLayout.g viewTab = tabView2.a_4;
                boolean selectionState;
                if (viewTab != null) {
                    TabLayout parent = viewTab.f;
                    if (parent == null) {
                        ExecutorComponent.fail("Tab not attached to a TabLayout");
                        // Leaves the remaining tabs unbuilt and skips selection and visibility.
                        return;
                    }

                    int selectedPosition = parent.getSelectedTabPosition();
                    selectionState = selectedPosition != -1 && selectedPosition == viewTab.d;
                } else {
                    selectionState = false;
                }
                tabView2.setSelected(selectionState);
            }

            tab.a = teaser.getId();
            TabLayout tabLayout3 = getBinding().tabLayout;
            tabLayout3.b(tab, index, tabLayout3.b.isEmpty());
            if (group != null) {
                View tabButton = group.getChildAt(index);
                if (tabButton != null) {
                    tabButton.setEnabled(teaser.getExternalUrl() == null);
                }
            }

            index = nextIndex;
            }

            // Finds the position of the teaser whose id equals the document id. Example: ids [a,
            // b, c] with document b gives 1; no match gives -1 and no tab is selected.
            Iterator<Teaser> teaserIterator = list.iterator();

            int selectedIndex = 0;
            while (true) {
                if (!teaserIterator.hasNext()) {
                    selectedIndex = -1;
                    break;
                }

                if (ComparisonUtilsKt.objectEquals(teaserIterator.next().getId(), document != null ? document.getId() : null)) {
                    break;
                }
                selectedIndex++;
            }

            if (selectedIndex != -1) {
                TabLayout.g selectedTab = getBinding().tabLayout.h(selectedIndex);
                getBinding().tabLayout.k(selectedTab, true);
            }

            // The tab layout is shown for a non-empty list but never hidden here.
            if (!list.isEmpty()) {
                getBinding().tabLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedBundle) {
        super.onCreate(savedBundle);
        this.initialize();
    }

    @Override
    @DeprecatedApi
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.getClass();
        inflater.getClass();
        inflater.inflate(2131689473, menu);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedBundle) {
        inflater.getClass();
        return inflater.inflate(2131558476, container, false);
    }

    @Override
    @DeprecatedApi
    public final boolean onOptionsItemSelected(MenuItem item) {
        item.getClass();

        if (item.getItemId() == 2131361994) {
            Object value = getViewModel().bookmarkState.getValue();
            BookmarkState.Bookmarked state;
            if (value instanceof BookmarkState.Bookmarked) {
                state = (BookmarkState.Bookmarked) value;
            } else {
                state = null;
            }
            if (state != null) {
                boolean bookmarked = state.isBookmarked;
                Document document = state.document;
                if (bookmarked) {
                    CategoryViewModel viewModel = getViewModel();
                    viewModel.getClass();
                    document.getClass();
                    String id = document.getId();
                    // A document without an id is not removed, yet the removal toast is still
                    // shown.
                    if (id != null) {
                        BuildersKt.launch(ViewModelScopes.getScope(viewModel), viewModel.dispatcher, null,
                                new RemoveBookmarkBlock(viewModel, id, null), 2);
                    }
                    // The toast appears right away, before the launched removal has run.
                    Context context = requireContext();
                    String toastText = getString(2132017185);
                    toastText.getClass();
                    ContextUtils.showToast(context, toastText, 48, 0);
                } else {
                    getViewModel().addBookmarkOrFollow(document, getArgs().getCategoryArgs().teaserInfo);
                    Context context = requireContext();
                    String toastText = getString(2132017181);
                    toastText.getClass();
                    ContextUtils.showToast(context, toastText, 48, 0);
                }

                // Tracks the state after the toggle: removing sends false, adding sends true.
                boolean nowBookmarked = !bookmarked;
                NewsAction.Bookmark action = new NewsAction.Bookmark(document.getTitle(), nowBookmarked);
                Tracker.track(new TrackingRequest(null, null, null, null, EventType.ACTION, TrackingEvent.BOOKMARKS_ADD_OR_REMOVE, action, null, null, 399), null, null, 14);
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    @DeprecatedApi
    public final void onPrepareOptionsMenu(Menu menu) {
        menu.getClass();

        // With no state yet, the menu stays as inflated.
        BookmarkState state = this.getViewModel().bookmarkState.getValue();
        if (state != null) {
            this.updateMenuItems(menu, state);
        }
    }


    /**
     * Both menu items must exist, otherwise nothing changes. Disabled hides both, Bookmarked shows
     * only the bookmark item, Following shows only the follow view, and any other subtype goes to
     * FileHelpers.throwUnsupported.
     */
    public final void updateMenuItems(Menu menu, BookmarkState state) {
        MenuItem followItem = menu.findItem(2131361995);
        if (followItem == null) {
            return;
        }

        MenuItem bookmarkItem = menu.findItem(2131361994);
        if (bookmarkItem == null) {
            return;
        }

        if (!(state instanceof BookmarkState.Disabled)) {
            if (state instanceof BookmarkState.Bookmarked) {
                followItem.setVisible(false);
                bookmarkItem.setVisible(true);
                boolean bookmarked = ((BookmarkState.Bookmarked)state).isBookmarked;
                TraceHelper.setCheckedState(bookmarkItem, bookmarked);
            } else if (!(state instanceof BookmarkState.Following)) {
                FileHelpers.throwUnsupported();
            } else {
                followItem.setVisible(true);
                bookmarkItem.setVisible(false);
                // Sticky for the fragment's lifetime: once any Following state reports true, the
                // follow hint is never offered again, even after unfollowing.
                this.hasFollowed = this.hasFollowed || ((BookmarkState.Following)state).isFollowing;
                View followView = followItem.getActionView();
                followView.getClass();
                FollowTopicView followTopicView = (FollowTopicView)followView;
                boolean isFollowing = ((BookmarkState.Following)state).isFollowing;
                followTopicView.setFollowing(isFollowing);
                followTopicView.setOnFollowChangeListener(new CategoryFollowToggleListener(this, state));
                // Offer the follow hint only while the topic has never been followed
                if (!isFollowing && !this.hasFollowed) {
                    PopupHelper snackbarHelper = (PopupHelper)this.popupHelperLazy.getValue();
                    snackbarHelper.getClass();
                    PopupSettings settings = snackbarHelper.settings;
                    // The hint is skipped when the setting at PopupSettings.properties[1] is
                    // already true.
                    if (!settings.delegate.getValue(settings, PopupSettings.properties[1])) {
                        PopupHelper.show(snackbarHelper, followTopicView, 2132017677, 0, 0, new PopupDismissAction(2, snackbarHelper), 12);
                    }
                }
            }
        } else {
            followItem.setVisible(false);
            bookmarkItem.setVisible(false);
        }
    }

    @Override
    public final void onResume() {
        // Setting mCalled satisfies the Fragment check that the super callback ran.
        mCalled = true;
        // An already loaded category only restarts the match bar timer. Any other state triggers a
        // full load.
        if (getViewModel().categoryState.getValue() instanceof Resource.Loaded) {
            getViewModel().startMatchBarUpdateTimer(false);
            return;
        }
        CategoryArgs args = getArgs().getCategoryArgs();
        CategoryViewModel.loadCategoryDefault(getViewModel(), args.id, isLargeScreen, args.teaserInfo);
    }

    @Override
    public final void onPause() {
        mCalled = true;
        Timer matchBarTimer = this.getViewModel().matchBarTimer;
        if (matchBarTimer != null) {
            // A cancelled java.util.Timer cannot schedule further tasks, so this instance cannot
            // be reused after pausing.
            matchBarTimer.cancel();
        }

    }
}
