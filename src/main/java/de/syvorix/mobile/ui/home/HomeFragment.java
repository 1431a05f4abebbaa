/*
 * Drives the home start page: a fragment that lays out a horizontal columns list and a teaser
 * list, then feeds the teaser list from HomeViewModel's uiState. Its view models, paging helper
 * and list adapter are lazies built on first read, so construction only fetches preferences and
 * registers an activity-result launcher. Control runs from onCreate to onViewCreated, which sets
 * up the binding, toolbar, decorations, observers and a startup coroutine. onStart then either
 * waits on the main view model's configState or loads articles at once. onPause stops the view
 * model's refresh timer, and onDestroyView unregisters the adapter observer.
 */
package de.syvorix.mobile.ui.home;

import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.syvorix.mobile.App;
import de.syvorix.mobile.ui.common.ReloadOnAppFromBackground;
import de.syvorix.mobile.ui.common.adapter.VariableSpanGridLayoutManager;
import de.syvorix.mobile.ui.common.focus.FocusGroupRecyclerView;

import java.util.Objects;
import java.util.Timer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Ref;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.AppComponent;
import unnamed.AppPreferences;
import unnamed.ArticlesStateObserver;
import unnamed.ArticlesViewModelInitializer;
import unnamed.BackgroundDecoration;
import unnamed.BindingDelegate;
import unnamed.BindingDelegates;
import unnamed.ColumnAdapter;
import unnamed.ColumnItemClickHandler;
import unnamed.ContextUtils;
import unnamed.DividerDecoration;
import unnamed.FeedSourceInitializer;
import unnamed.FocusHelper;
import unnamed.FocusScrollListener;
import unnamed.ForwardingAdapterDataObserver;
import unnamed.FragmentHomeBinding;
import unnamed.GalleryIntentFactory;
import unnamed.GalleryResultCallback;
import unnamed.GridSpacingDecoration;
import unnamed.HomeFragmentCallback;
import unnamed.HomeRefreshListener;
import unnamed.HomeStateContentWrapper;
import unnamed.HomeStartupJob;
import unnamed.HomeStateHandler;
import unnamed.HomeViewModel;
import unnamed.HomeViewModelInitializer;
import unnamed.TeaserRowAdapter;
import unnamed.ListAdapterInitializer;
import unnamed.MainViewModel;
import unnamed.ListSpacingDecoration;
import unnamed.ModuleAccessors;
import unnamed.PagingStateInitializer;
import unnamed.PopupHelper;
import unnamed.Resource;
import unnamed.ScrollHintTrigger;
import unnamed.ScrollToTopTarget;
import unnamed.SeparatorDecoration;
import unnamed.SharedViewModelInitializer;
import unnamed.ViewIdNameDelegate;
import unnamed.WindowInsetsHelper;
import unnamed.SwipeRefreshStyler;
import unnamed.ViewStateCallback;
import unnamed.ViewStateHelper;

public final class HomeFragment extends Fragment implements ScrollToTopTarget {
    /**
     * Property metadata handed to bindingDelegate.getValue in getBinding; index 0 is its only
     * entry.
     */
    public static final KProperty<Object>[] BINDING_PROPERTIES = new KProperty[]{new PropertyReference1Impl(HomeFragment.class, "binding", "getBinding()Lde/syvorix/mobile/databinding/FragmentHomeBinding;", 0)};
    /**
     * The view binding is produced by HomeFragmentBinder.INSTANCE; read it through getBinding,
     * which null-checks and casts the result.
     */
    public final BindingDelegate bindingDelegate = BindingDelegates.viewBinding(this, HomeFragmentBinder.INSTANCE);
    /**
     * Set from a boolean resource in onViewCreated and false before that; it picks grid or list
     * spacing and is passed to loadStartPage.
     */
    public boolean useGridLayout;
    public final Lazy articlesViewModelLazy;
    public final Lazy homeViewModelLazy;
    public final Lazy sharedViewModelLazy;
    public final Lazy feedSourceLazy;
    public final Lazy pagingStateLazy;
    public final SharedPreferences appPrefs;
    public final Lazy listAdapterLazy;
    public final ViewStateHelper viewStateHelper;
    /**
     * Observer that onViewCreated registers on the teaser adapter. It is kept so onDestroyView can
     * remove it, because the adapter lazy belongs to the fragment and outlives each view.
     */
    public ForwardingAdapterDataObserver gridObserver;
    /**
     * True when onCreate ran without saved state. loadArticles then loads once even if uiState
     * already holds a success, and clears the flag.
     */
    public boolean isFirstLaunch;
    /**
     * Rebuilt in every onViewCreated; null before the first view exists.
     */
    public ColumnAdapter columnAdapter;
    public final ActivityResultLauncher permissionLauncher;
    public boolean hasPendingState;

    public HomeFragment() {
        // Fragment's default onCreateView inflates the layout id given here.
        super(2131558481);
        ArticlesViewModelInitializer articlesInitializer = new ArticlesViewModelInitializer(0, this);
        // Each lazy below runs its initializer on first getValue(), so no view model exists until
        // a lifecycle method reads one.
        articlesViewModelLazy = LazyKt.lazy(articlesInitializer);
        HomeViewModelInitializer homeInitializer = new HomeViewModelInitializer(1, this);
        homeViewModelLazy = LazyKt.lazy(homeInitializer);
        SharedViewModelInitializer sharedInitializer = new SharedViewModelInitializer(1, this);
        sharedViewModelLazy = LazyKt.lazy(sharedInitializer);
        FeedSourceInitializer feedSourceInitializer = new FeedSourceInitializer();
        feedSourceLazy = LazyKt.lazy(feedSourceInitializer);
        PagingStateInitializer pagingStateInitializer = new PagingStateInitializer();
        pagingStateLazy = LazyKt.lazy(pagingStateInitializer);
        AppComponent component = App.component;
        // Fetched eagerly, so App.ComponentHolder must already hold a component when the fragment
        // is constructed.
        appPrefs = ModuleAccessors.appPreferences(App.ComponentHolder.getComponent().applicationModule);
        ListAdapterInitializer adapterInitializer = new ListAdapterInitializer(this);
        listAdapterLazy = LazyKt.lazy(adapterInitializer);
        viewStateHelper = new ViewStateHelper(this, new ViewStateCallback(this));
        GalleryIntentFactory galleryContract = new GalleryIntentFactory();
        // registerForActivityResult has to be called before the fragment is created, which is why
        // it runs in the constructor; results go to GalleryResultCallback.
        permissionLauncher = registerForActivityResult(galleryContract, new GalleryResultCallback(this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Without this, the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true);
        // A null bundle means a fresh start rather than a restore, so the first loadArticles
        // reloads regardless of cached state.
        isFirstLaunch = bundle == null;

        // Built only for its effect on this fragment and callback; the instance itself is not
        // stored.
        new ReloadOnAppFromBackground(this, new HomeFragmentCallback(0, this));
    }

    @Override
    @Deprecated
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.getClass();
        inflater.getClass();
        inflater.inflate(2131689477, menu);

        // The item is hidden only while both configState and uiState hold Resource.Loading. If
        // either is null it stays visible, since null is never an instance of Resource.Loading.
        if ((((MainViewModel) articlesViewModelLazy.getValue()).configState.getValue() instanceof Resource.Loading) && (getHomeViewModel().uiState.getValue() instanceof Resource.Loading)) {
            MenuItem item = menu.findItem(2131362228);
            if (item != null) {
                item.setVisible(false);
            }
        }
    }

    @Override
    public final void onDestroyView() {
        // Unregisters before super.onDestroyView so the long-lived adapter stops notifying an
        // observer tied to the destroyed RecyclerView; clearing the field turns a second call into
        // a no-op.
        ForwardingAdapterDataObserver observer = this.gridObserver;
        if (observer != null) {
            ((TeaserRowAdapter) this.listAdapterLazy.getValue()).unregisterAdapterDataObserver(observer);
            this.gridObserver = null;
        }
        super.onDestroyView();
    }

    @Override
    @Deprecated
    public final boolean onOptionsItemSelected(MenuItem item) {
        item.getClass();
        // Only this item is handled, by navigating to a fixed destination. Returning false for any
        // other item lets other menu handlers process it.
        if (item.getItemId() == 2131362228) {
            NavHostFragment.findNavController(this).navigate(2131361885, null, null, null);
            return true;
        }
        return false;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // While configState is null or loading, an ArticlesStateObserver is attached with the view
        // lifecycle owner, so it is dropped along with the view. Any other state loads articles
        // immediately.
        if (isLoadingOrEmpty()) {
            ((MainViewModel) this.articlesViewModelLazy.getValue()).configState.observe(getViewLifecycleOwner(), new ArticlesStateObserver(this));
            return;
        }

        loadArticles();
    }

    @Override
    public final void onPause() {
        // The timer lives on the view model and would keep firing while the fragment is paused. A
        // cancelled java.util.Timer cannot be scheduled again, so the reference is also cleared.
        HomeViewModel homeViewModel = getHomeViewModel();
        Timer refreshTimer = homeViewModel.refreshTimer;
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        homeViewModel.refreshTimer = null;
        super.onPause();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        FragmentHomeBinding binding = getBinding();
        FocusGroupRecyclerView recyclerView = binding.recyclerView;

        WindowInsetsHelper.applyInsets(binding.appBarLayout);

        // The boolean is resource-qualified, so the grid or list choice can follow device
        // configuration. onViewCreated runs before onStart, so the value is set before
        // loadArticles passes it on.
        this.useGridLayout = getResources().getBoolean(2131034120);
        FragmentActivity activity = getActivity();
        // Throws NullPointerException if the fragment has no activity. The cast requires an
        // AppCompatActivity host so that the toolbar can become the support action bar.
        activity.getClass();
        AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
        Toolbar toolbar = getBinding().toolbar;
        appCompatActivity.setSupportActionBar(toolbar);
        ActionBar supportActionBar = appCompatActivity.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed, so the columns scroll
        // sideways.
        getBinding().columnsRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
        this.columnAdapter = new ColumnAdapter(new ColumnItemClickHandler(this));
        FocusGroupRecyclerView columnsRecyclerView = getBinding().columnsRecyclerView;
        ColumnAdapter columnAdapter = this.columnAdapter;
        // Kotlin lateinit check; the field was assigned just above, so it passes here.
        if (columnAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("columnAdapter");
            throw null;
        }
        FocusHelper.bindAdapter(columnsRecyclerView, columnAdapter, getViewLifecycleOwner());
        SwipeRefreshLayout swipeRefreshLayout = binding.swipeRefreshLayout;
        SwipeRefreshStyler.applyColors(swipeRefreshLayout);
        // Pull-to-refresh is delegated to HomeRefreshListener, which gets both the binding and
        // this fragment.
        swipeRefreshLayout.setOnRefreshListener(new HomeRefreshListener(binding, this));
        // Forwards adapter events for recyclerView and pins the list to the top in two cases: a
        // range change while the current page is flagged as a mandatory refresh, and a single item
        // inserted at position 0.
        ForwardingAdapterDataObserver observer = new ForwardingAdapterDataObserver(recyclerView, new RecyclerView.AdapterDataObserver() {
            @Override
            public final void onItemRangeChanged(int positionStart, int itemCount) {
                // Reads uiState at the moment of the change. A null state, null data or a page
                // that is not a mandatory refresh leaves the scroll position alone.
                Resource state = (Resource) getHomeViewModel().uiState.getValue();
                if (state != null) {
                    HomeStateContentWrapper page = (HomeStateContentWrapper) state.getData();
                    if (page != null) {
                        boolean scrollToTop = page.isMandatoryRefresh;
                        if (scrollToTop) {
                            RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
                            if (layoutManager != null) {
                                layoutManager.scrollToPosition(0);
                                return;
                            }
                            return;
                        }
                    }
                }
            }

            @Override
            public final void onItemRangeInserted(int positionStart, int itemCount) {
                // For example, inserting 1 item at 0 scrolls to the top, while inserting 2 items
                // at 0, or 1 item at 3, does not.
                if (positionStart == 0 && itemCount == 1) {
                    RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.scrollToPosition(0);
                    }
                }
            }
        });
        Lazy adapterLazy = this.listAdapterLazy;
        ((TeaserRowAdapter) adapterLazy.getValue()).registerAdapterDataObserver(observer);
        // Keeps this exact instance so onDestroyView can unregister it.
        this.gridObserver = observer;
        recyclerView.setLayoutManager(new VariableSpanGridLayoutManager(requireContext()));
        ColorDrawable drawable = new ColorDrawable(ContextUtils.resolveThemeInt(requireContext(), com.google.android.material.R.attr.colorSurface));
        // RecyclerView draws decorations in the order they are added: first the surface-colour
        // background, then dividers, separators and finally spacing.
        recyclerView.addItemDecoration(new BackgroundDecoration(Objects.requireNonNull(recyclerView.getResources()), drawable));
        FocusHelper.setFocusWrap(recyclerView, false);
        ColorDrawable drawable1 = new ColorDrawable(ContextUtils.resolveThemeInt(requireContext(), androidx.appcompat.R.attr.colorControlHighlight));
        recyclerView.addItemDecoration(new DividerDecoration(drawable1));

        ColorDrawable drawable2 = new ColorDrawable(ContextCompat.getColor(requireContext(), 2131099748));
        recyclerView.addItemDecoration(new SeparatorDecoration(drawable2));
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip
        // relayout of its parent.
        recyclerView.setHasFixedSize(true);
        // Grid and list spacing are mutually exclusive and follow useGridLayout as read above.
        if (this.useGridLayout) {
            recyclerView.addItemDecoration(new GridSpacingDecoration(Objects.requireNonNull(recyclerView.getResources())));
        } else {
            recyclerView.addItemDecoration(new ListSpacingDecoration(Objects.requireNonNull(recyclerView.getResources())));
        }
        SimpleItemAnimator animator = new DefaultItemAnimator();
        // Turning off change animations makes updated items redraw in place instead of
        // cross-fading.
        animator.setSupportsChangeAnimations(false);
        recyclerView.setItemAnimator(animator);
        FocusHelper.bindAdapter(recyclerView, (TeaserRowAdapter) adapterLazy.getValue(), getViewLifecycleOwner());
        PopupHelper value = (PopupHelper) this.pagingStateLazy.getValue();
        value.getClass();
        AppPreferences preferences = value.preferences;
        // The scroll hint is wired only while preference index 4 of AppPreferences.properties
        // reads false; once it is true, no listener is added. holder, flag and position are Kotlin
        // Ref boxes shared by the listener and trigger. position starts at -1, a value no adapter
        // position takes.
        if (!preferences.scrollHintShown.getValue(preferences, AppPreferences.properties[4])) {
            Ref.ObjectRef holder = new Ref.ObjectRef();
            ScrollHintTrigger trigger = new ScrollHintTrigger(recyclerView, holder, value);
            Ref.BooleanRef flag = new Ref.BooleanRef();
            Ref.IntRef position = new Ref.IntRef();
            position.element = -1;
            recyclerView.addOnScrollListener(new FocusScrollListener(recyclerView, position, flag, trigger));
        }
        MutableLiveData uiState = getHomeViewModel().uiState;
        LifecycleOwner owner = getViewLifecycleOwner();
        HomeStateHandler valueHandler = new HomeStateHandler(this);
        // Observed with the view lifecycle owner, so the handler stops with the view. A later
        // view's observer receives the current state again as soon as it is active.
        uiState.observe(owner, new ObserverAdapter(valueHandler));
        // Launched on the fragment's lifecycle scope, not the view's, so it is cancelled only when
        // the fragment itself is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeStartupJob(this, null));
        // Labels the logo for accessibility with the start page id plus _header_logo; an id of
        // home gives home_header_logo.
        ViewCompat.setAccessibilityDelegate(binding.logoImageView, new ViewIdNameDelegate(getHomeViewModel().startPageId + "_header_logo"));
    }

    @Override
    public final void scrollToTop() {
        // Smooth scroll, unlike the immediate scrollToPosition used by the adapter observer.
        getBinding().recyclerView.smoothScrollToPosition(0);
    }

    /**
     * Reads the binding through the delegate with the one stored property descriptor. It throws
     * NullPointerException when the delegate yields null.
     */
    public final FragmentHomeBinding getBinding() {
        KProperty<Object> property = BINDING_PROPERTIES[0];
        Object binding = bindingDelegate.getValue(this, property);
        binding.getClass();
        return (FragmentHomeBinding) binding;
    }

    public final HomeViewModel getHomeViewModel() {
        return (HomeViewModel) homeViewModelLazy.getValue();
    }

    public final boolean isLoadingOrEmpty() {
        Lazy articlesLazy = articlesViewModelLazy;
        // True when configState has no value yet or holds Resource.Loading. Any other value
        // returns false, and onStart then loads articles.
        return ((MainViewModel) articlesLazy.getValue()).configState.getValue() == null || (((MainViewModel) articlesLazy.getValue()).configState.getValue() instanceof Resource.Loading);
    }

    public final void loadArticles() {
        // Loads unless uiState already holds a success, and isFirstLaunch forces one load anyway.
        // Example: on a fresh start with a cached success it loads and clears the flag, and the
        // next onStart with that success skips loading. The timer below starts on every call
        // either way.
        if (!(getHomeViewModel().uiState.getValue() instanceof Resource.Success) || isFirstLaunch) {
            getHomeViewModel().loadStartPage(this.useGridLayout);
            isFirstLaunch = false;
        }
        getHomeViewModel().startMatchBarUpdateTimer(false);
    }
}
