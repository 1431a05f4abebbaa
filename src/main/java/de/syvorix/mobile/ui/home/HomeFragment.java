package de.syvorix.mobile.ui.home;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.syvorix.mobile.App;
import de.syvorix.mobile.ui.common.adapter.VariableSpanGridLayoutManager;
import de.syvorix.mobile.ui.common.focus.FocusGroupRecyclerView;

import java.util.Objects;
import java.util.Timer;

import unnamed.ActionBar;
import unnamed.AppCompatActivity;
import unnamed.AppCompatDelegateImpl;
import unnamed.AppComponent;
import unnamed.AppPreferences;
import unnamed.ArticlesStateObserver;
import unnamed.ArticlesViewModel;
import unnamed.ArticlesViewModelInitializer;
import unnamed.BackgroundDecoration;
import unnamed.BaseFragment;
import unnamed.BindingDelegate;
import unnamed.BindingDelegates;
import unnamed.BooleanHolder;
import unnamed.ColorResources;
import unnamed.ColumnAdapter;
import unnamed.ColumnItemClickHandler;
import unnamed.ComparisonUtilsKt;
import unnamed.ContextUtils;
import unnamed.CoroutineLauncher;
import unnamed.DeferredObserver;
import unnamed.DelegatedProperty;
import unnamed.DividerDecoration;
import unnamed.ExceptionHelper;
import unnamed.FeedSourceInitializer;
import unnamed.FocusHelper;
import unnamed.FocusScrollListener;
import unnamed.ForwardingAdapterDataObserver;
import unnamed.FragmentActivity;
import unnamed.FragmentHomeBinding;
import unnamed.GalleryIntentFactory;
import unnamed.GalleryResultCallback;
import unnamed.GridSpacingDecoration;
import unnamed.Holder;
import unnamed.HomeFragmentCallback;
import unnamed.HomePageState;
import unnamed.HomeRefreshListener;
import unnamed.HomeStartupJob;
import unnamed.HomeStateHandler;
import unnamed.HomeViewModel;
import unnamed.HomeViewModelInitializer;
import unnamed.IntHolder;
import unnamed.ItemListAdapter2;
import unnamed.LazyValue;
import unnamed.LegacyApi;
import unnamed.LifecycleBoundCallback;
import unnamed.LifecycleScopes;
import unnamed.ListAdapterInitializer;
import unnamed.ListSpacingDecoration;
import unnamed.ModuleAccessors;
import unnamed.NavControllerLookup;
import unnamed.ObservableData;
import unnamed.PagingStateInitializer;
import unnamed.PopupHelper;
import unnamed.PreferenceStore;
import unnamed.PropertyRef;
import unnamed.Resource;
import unnamed.ScrollHintTrigger;
import unnamed.ScrollToTopTarget;
import unnamed.SeparatorDecoration;
import unnamed.SharedViewModelInitializer;
import unnamed.SnackbarHelper;
import unnamed.SwipeRefreshStyler;
import unnamed.ToolbarActionBar;
import unnamed.ViewLifecycleOwner;
import unnamed.ViewStateCallback;
import unnamed.ViewStateHelper;
import unnamed.WindowDecorActionBar;

/**
 * Start page. The article list uses grid or list decorations depending on a resource boolean. Also
 * wires the toolbar, the columns row, pull-to-refresh and start page state observation.
 */
public final class HomeFragment extends BaseFragment implements ScrollToTopTarget {
    /**
     * getBinding looks up index 0, so the binding property must stay first in this array.
     */
    public static final DelegatedProperty<Object>[] BINDING_PROPERTIES = new DelegatedProperty[]{new PropertyRef(0, "binding", "getBinding()Lde/syvorix/mobile/databinding/FragmentHomeBinding;", HomeFragment.class)};
    public final BindingDelegate bindingDelegate = BindingDelegates.viewBinding(this, HomeFragmentBinder.INSTANCE);
    public boolean useGridLayout;
    public final LazyValue articlesViewModelLazy;
    public final LazyValue homeViewModelLazy;
    public final LazyValue sharedViewModelLazy;
    public final LazyValue feedSourceLazy;
    public final LazyValue pagingStateLazy;
    public final AppPreferences.Store appPrefs;
    public final LazyValue listAdapterLazy;
    public final ViewStateHelper viewStateHelper;
    public ForwardingAdapterDataObserver gridObserver;
    public boolean isFirstLaunch;
    public ColumnAdapter columnAdapter;
    public final DeferredObserver permissionLauncher;
    public boolean hasPendingState;

    public HomeFragment() {
        super(2131558481);
        ArticlesViewModelInitializer articlesInitializer = new ArticlesViewModelInitializer(0, this);
        articlesViewModelLazy = new LazyValue<>(articlesInitializer);
        HomeViewModelInitializer homeInitializer = new HomeViewModelInitializer(1, this);
        homeViewModelLazy = new LazyValue<>(homeInitializer);
        SharedViewModelInitializer sharedInitializer = new SharedViewModelInitializer(1, this);
        sharedViewModelLazy = new LazyValue<>(sharedInitializer);
        FeedSourceInitializer feedSourceInitializer = new FeedSourceInitializer();
        feedSourceLazy = new LazyValue<>(feedSourceInitializer);
        PagingStateInitializer pagingStateInitializer = new PagingStateInitializer();
        pagingStateLazy = new LazyValue<>(pagingStateInitializer);
        AppComponent component = App.component;
        // Requires the App component to be initialized before the fragment is instantiated,
        // because preferences are read at construction time.
        appPrefs = ModuleAccessors.appPreferences(App.Companion.getComponent().applicationModule);
        ListAdapterInitializer adapterInitializer = new ListAdapterInitializer(this);
        listAdapterLazy = new LazyValue<>(adapterInitializer);
        viewStateHelper = new ViewStateHelper(this, new ViewStateCallback(this));
        GalleryIntentFactory galleryContract = new GalleryIntentFactory();
        // Registered during construction, so the result callback is in place before the fragment
        // reaches the created state.
        permissionLauncher = (DeferredObserver) registerForResult(new GalleryResultCallback(this), galleryContract);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        enableOptionsMenu();
        // A null bundle means a fresh creation rather than a restore. loadArticles then reloads
        // the start page once, even if its state is already Success.
        isFirstLaunch = bundle == null;

        new LifecycleBoundCallback(this, new HomeFragmentCallback(0, this));
    }

    @Override
    @LegacyApi
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.getClass();
        inflater.getClass();
        inflater.inflate(2131689477, menu);

        // The item is hidden only while both articles and start page are Loading. Once either has
        // left Loading, the item stays visible.
        if ((((ArticlesViewModel) articlesViewModelLazy.getValue()).articlesState.getValue() instanceof Resource.Loading) && (getHomeViewModel().uiState.getValue() instanceof Resource.Loading)) {
            MenuItem item = menu.findItem(2131362228);
            if (item != null) {
                item.setVisible(false);
            }
        }
    }

    @Override
    public final void onDestroyView() {
        // The adapter lives in a fragment field and outlives the view, so the observer, which
        // holds the old RecyclerView, must be unregistered. Clearing the field makes a second call
        // do nothing.
        ForwardingAdapterDataObserver observer = this.gridObserver;
        if (observer != null) {
            ((ItemListAdapter2) this.listAdapterLazy.getValue()).observable.unregisterObserver(observer);
            this.gridObserver = null;
        }
        // Sets the flag the fragment framework checks after this callback. The super
        // implementation is not invoked.
        this.mCalled = true;
    }

    @Override
    @LegacyApi
    public final boolean onOptionsItemSelected(MenuItem item) {
        item.getClass();
        // Other ids return false so the host can still handle them.
        if (item.getItemId() == 2131362228) {
            NavControllerLookup.find(this).navigate(2131361885, null, null, null);
            return true;
        }
        return false;
    }

    @Override
    public final void onStart() {
        this.mCalled = true;
        // Articles unset or still loading: observe their state for the view's lifecycle instead of
        // loading now.
        if (isLoadingOrEmpty()) {
            ((ArticlesViewModel) this.articlesViewModelLazy.getValue()).articlesState.observe(getViewLifecycleOwner(), new ArticlesStateObserver(this));
            return;
        }

        loadArticles();
    }

    @Override
    public final void onPause() {
        // A cancelled java.util.Timer cannot be scheduled again, so the field is cleared as well
        // as cancelled.
        HomeViewModel homeViewModel = getHomeViewModel();
        Timer refreshTimer = homeViewModel.refreshTimer;
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        homeViewModel.refreshTimer = null;
        this.mCalled = true;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        FragmentHomeBinding binding = getBinding();
        FocusGroupRecyclerView recyclerView = binding.recyclerView;

        SnackbarHelper.setupTouchFeedback(binding.appBarLayout);

        // Re-read on every view creation, so a configuration change can switch between grid and
        // list decorations.
        this.useGridLayout = getResources().getBoolean(2131034120);
        FragmentActivity activity = getActivity();
        activity.getClass();
        AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
        Toolbar toolbar = getBinding().toolbar;
        // Installs the toolbar as the activity's support action bar
        AppCompatDelegateImpl delegate = (AppCompatDelegateImpl) appCompatActivity.getDelegate();
        Object host = delegate.mHost;
        // The toolbar is installed only when the delegate's host is an Activity. Otherwise the
        // support action bar read below is whatever bar already exists.
        if (host instanceof Activity) {
            delegate.initWindowDecorActionBar();
            ActionBar actionBar = delegate.mActionBar;
            if (actionBar instanceof WindowDecorActionBar) {
                // A window-decor action bar and a toolbar cannot coexist; the theme must turn off
                // the window action bar.
                ExceptionHelper.throwIllegalState("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
                return;
            } else {
                // The old bar is destroyed and the cached inflater cleared before the
                // toolbar-backed bar replaces them. invalidateOptionsMenu then rebuilds the menu
                // on the new bar.
                delegate.mMenuInflater = null;
                if (actionBar != null) {
                    actionBar.onDestroy();
                }
                delegate.mActionBar = null;
                ToolbarActionBar toolbarActionBar = new ToolbarActionBar(toolbar, ((Activity) host).getTitle(), delegate.mAppCompatWindowCallback);
                delegate.mActionBar = toolbarActionBar;
                delegate.mAppCompatWindowCallback.mActionBarCallback = toolbarActionBar.mMenuCallback;
                toolbar.setBackInvokedCallbackEnabled(true);
                delegate.invalidateOptionsMenu();
            }
        }
        ActionBar supportActionBar = appCompatActivity.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.o(false);
        }
        getBinding().columnsRecyclerView.setLayoutManager(new LinearLayoutManager(0));
        this.columnAdapter = new ColumnAdapter(new ColumnItemClickHandler(this));
        FocusGroupRecyclerView columnsRecyclerView = getBinding().columnsRecyclerView;
        ColumnAdapter columnAdapter = this.columnAdapter;
        if (columnAdapter == null) {
            ComparisonUtilsKt.throwUninitialized("columnAdapter");
            throw null;
        }
        FocusHelper.bindAdapter(columnsRecyclerView, columnAdapter, getViewLifecycleOwner());
        SwipeRefreshLayout swipeRefreshLayout = binding.swipeRefreshLayout;
        SwipeRefreshStyler.applyColors(swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new HomeRefreshListener(binding, this));
        // Both callbacks call E0(0) on the list's layout manager. b does so when the current start
        // page has scrollToTopOnUpdate set. d does so only for a range of exactly one item at
        // position 0.
        ForwardingAdapterDataObserver observer = new ForwardingAdapterDataObserver(recyclerView, new RecyclerView.AdapterDataObserver() {
            @Override
            public final void b(int positionStart, int itemCount) {
                // A null state, null page data or missing layout manager skips the call.
                Resource state = (Resource) getHomeViewModel().uiState.getValue();
                if (state != null) {
                    HomePageState page = (HomePageState) state.getData();
                    if (page != null) {
                        boolean scrollToTop = page.scrollToTopOnUpdate;
                        if (scrollToTop) {
                            RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
                            if (layoutManager != null) {
                                layoutManager.E0(0);
                                return;
                            }
                            return;
                        }
                    }
                }
            }

            @Override
            public final void d(int positionStart, int itemCount) {
                if (positionStart == 0 && itemCount == 1) {
                    RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.E0(0);
                    }
                }
            }
        });
        LazyValue adapterLazy = this.listAdapterLazy;
        ((ItemListAdapter2) adapterLazy.getValue()).registerDataObserver(observer);
        // Kept so onDestroyView can unregister it from the adapter.
        this.gridObserver = observer;
        recyclerView.setLayoutManager(new VariableSpanGridLayoutManager(requireContext()));
        ColorDrawable drawable = new ColorDrawable(ContextUtils.resolveThemeInt(requireContext(), 2130969915));
        recyclerView.i(new BackgroundDecoration(Objects.requireNonNull(recyclerView.getResources()), drawable));
        FocusHelper.setFocusWrap(recyclerView, false);
        ColorDrawable drawable1 = new ColorDrawable(ContextUtils.resolveThemeInt(requireContext(), 2130969914));
        recyclerView.i(new DividerDecoration(drawable1));

        ColorDrawable drawable2 = new ColorDrawable(ColorResources.getColor(requireContext(), 2131099748));
        recyclerView.i(new SeparatorDecoration(drawable2));
        // The list's own size doesn't depend on its contents, so adapter updates avoid relayout of
        // the RecyclerView itself.
        recyclerView.setHasFixedSize(true);
        // Grid and list spacing are mutually exclusive; exactly one is added per view creation.
        if (this.useGridLayout) {
            recyclerView.i(new GridSpacingDecoration(Objects.requireNonNull(recyclerView.getResources())));
        } else {
            recyclerView.i(new ListSpacingDecoration(Objects.requireNonNull(recyclerView.getResources())));
        }
        SimpleItemAnimator animator = new DefaultItemAnimator();
        // With change animations off, updated items are rebound in place instead of cross-fading.
        animator.setSupportsChangeAnimations(false);
        recyclerView.setItemAnimator(animator);
        FocusHelper.bindAdapter(recyclerView, (ItemListAdapter2) adapterLazy.getValue(), getViewLifecycleOwner());
        PopupHelper value = (PopupHelper) this.pagingStateLazy.getValue();
        value.getClass();
        PreferenceStore preferences = value.preferences;
        // The scroll hint listener is attached only while the scrollHintShown preference
        // (PROPERTIES[4]) is false. The index must match that property.
        if (!preferences.scrollHintShown.getValue(preferences, PreferenceStore.PROPERTIES[4])) {
            Holder holder = new Holder<>();
            ScrollHintTrigger trigger = new ScrollHintTrigger(recyclerView, holder, value);
            BooleanHolder flag = new BooleanHolder();
            IntHolder position = new IntHolder();
            // Starts at -1, outside any valid adapter position.
            position.value = -1;
            recyclerView.k(new FocusScrollListener(recyclerView, position, flag, trigger));
        }
        ObservableData uiState = getHomeViewModel().uiState;
        ViewLifecycleOwner owner = getViewLifecycleOwner();
        HomeStateHandler valueHandler = new HomeStateHandler(this);
        // Wrapped so that observers compare equal by handler; see ObserverAdapter.equals.
        uiState.observe(owner, new ObserverAdapter(valueHandler));
        // Runs in the fragment's own lifecycle scope, not the view's.
        CoroutineLauncher.launch(LifecycleScopes.scopeOf(this.lifecycleRegistry), null, null, new HomeStartupJob(this, null), 3);
        SnackbarHelper.trackEvent(binding.logoImageView, getHomeViewModel().startPageId, "header", "logo");
    }

    @Override
    public final void scrollToTop() {
        getBinding().recyclerView.r0(0);
    }

    public final FragmentHomeBinding getBinding() {
        DelegatedProperty<Object> property = BINDING_PROPERTIES[0];
        Object binding = bindingDelegate.getValue(this, property);
        // A null binding throws NullPointerException here instead of being returned.
        binding.getClass();
        return (FragmentHomeBinding) binding;
    }

    public final HomeViewModel getHomeViewModel() {
        return (HomeViewModel) homeViewModelLazy.getValue();
    }

    public final boolean isLoadingOrEmpty() {
        LazyValue articlesLazy = articlesViewModelLazy;
        return ((ArticlesViewModel) articlesLazy.getValue()).articlesState.getValue() == null || (((ArticlesViewModel) articlesLazy.getValue()).articlesState.getValue() instanceof Resource.Loading);
    }

    public final void loadArticles() {
        // Reloads unless the start page is already Success, except on the first start after a
        // fresh creation. The match bar timer is started on every call either way.
        if (!(getHomeViewModel().uiState.getValue() instanceof Resource.Success) || isFirstLaunch) {
            getHomeViewModel().loadStartPage(this.useGridLayout);
            isFirstLaunch = false;
        }
        getHomeViewModel().startMatchBarUpdateTimer(false);
    }
}
