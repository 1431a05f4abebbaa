package de.syvorix.mobile.ui.tv;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.syvorix.mobile.R;
import de.syvorix.mobile.ui.common.adapter.VariableSpanGridLayoutManager;
import de.syvorix.mobile.ui.common.focus.FocusGroupRecyclerView;

import java.util.List;

import unnamed.AdapterFactory;
import unnamed.BaseFragment;
import unnamed.BindingProperty;
import unnamed.BindingPropertyReference;
import unnamed.ComponentFactory;
import unnamed.ContextColors;
import unnamed.DelegateAdapter;
import unnamed.DelegateList;
import unnamed.DelegatedProperty;
import unnamed.DependencyTracker;
import unnamed.DrawableDecoration;
import unnamed.FocusHelper;
import unnamed.FragmentTeaserInvoker;
import unnamed.FragmentTvBinding;
import unnamed.LargeDividerDecoration;
import unnamed.LazyValue;
import unnamed.LifecycleHolder;
import unnamed.ListSupplier;
import unnamed.NewsGroupAdapterDelegate;
import unnamed.ObservableData;
import unnamed.PipLaunchHandler;
import unnamed.PlaybackSettingsStore;
import unnamed.PlayerManager;
import unnamed.ReflectionSupport;
import unnamed.RefreshLayouts;
import unnamed.RefreshListener;
import unnamed.Resource;
import unnamed.ScrollableFragment;
import unnamed.SnackbarHelper;
import unnamed.SourceHolder;
import unnamed.TeaserActions;
import unnamed.TeaserAdapterDelegate;
import unnamed.TeaserCallbacks;
import unnamed.TeaserClickHandler;
import unnamed.TeaserListProvider;
import unnamed.TeaserLoadingDelegate;
import unnamed.TeaserPlaybackDelegate;
import unnamed.TeaserSource;
import unnamed.TeaserStateAdapterDelegate;
import unnamed.TeaserStore;
import unnamed.TeaserTickerProvider;
import unnamed.TeaserVideoAdapter;
import unnamed.TvDividerDecoration;
import unnamed.TvPipLauncher;
import unnamed.TvTeaserClickHandler;
import unnamed.TvViewModel;
import unnamed.ViewBindingDelegate;
import unnamed.ViewModelCallback;
import unnamed.ViewModelSupplier;
import unnamed.ViewStateProvider;
import unnamed.ViewVisibility;

/**
 * Screen listing TV teasers with pull-to-refresh; scrollToTop comes from ScrollableFragment.
 */
public final class TvFragment extends BaseFragment implements ScrollableFragment {

    public boolean isLargeScreen;
    public boolean isReady;
    public DelegateAdapter adapter;

    /**
     * getBinding reads slot 0, so the "binding" property reference must stay first.
     */
    public static final /* synthetic */ DelegatedProperty<Object>[] delegatedProperties;

    public final BindingProperty binding = ViewBindingDelegate.viewBinding(this, BindingFactory.INSTANCE);

    public final LazyValue viewModelLazy = new LazyValue(new ViewModelSupplier(1, this));

    public final LazyValue adapterFactoryLazy = new LazyValue(new AdapterFactory(2, this));

    public final LazyValue playerManagerLazy = new LazyValue(new ListSupplier());

    public final LazyValue teaserActionsLazy = new LazyValue(new TeaserListProvider());

    public final LazyValue playbackSettingsLazy = new LazyValue(new TeaserTickerProvider());

    public final DependencyTracker dependencyTracker = new DependencyTracker(this, new ComponentFactory(1, this));

    static {
        BindingPropertyReference delegate = new BindingPropertyReference(0, "binding", "getBinding()Lde/syvorix/mobile/databinding/FragmentTvBinding;", TvFragment.class);
        ReflectionSupport.factory.getClass();
        delegatedProperties = new DelegatedProperty[]{delegate};
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // Throws NullPointerException right away if no inflater is passed.
        inflater.getClass();
        // attachToRoot is false because the fragment host attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_tv, viewGroup, false);
        return view;
    }

    @Override
    public final void scrollToTop() {
        getBinding().listTv.r0(0);
    }

    @Override
    public final void onDestroyView() {
        called = true;
        // Cleared so the flag is false whenever no view exists.
        this.isReady = false;
    }

    @Override
    public final void onResume() {
        // A state that is still null is not Loading, so the very first resume also starts a load.
        called = true;
        // Reload unless a load is already running
        if (!(getViewModel().state.getValue() instanceof Resource.Loading)) {
            getViewModel().load();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        // Read on every view creation, so a configuration change picks up the current value.
        this.isLargeScreen = getResources().getBoolean(R.bool.device_is_large);
        SnackbarHelper.setupTouchFeedback(getBinding().appBar);
        SwipeRefreshLayout swipeRefreshLayout = getBinding().refresh;
        RefreshLayouts.applyStyle(swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        // The adapter is built once and kept across view recreation
        if (this.adapter == null) {
            // These callbacks take the fragment, not the view, which lets the adapter outlive the
            // view.
            TeaserStore teaserStore = new TeaserStore(1, this);
            PlayerManager playerManager = (PlayerManager) this.playerManagerLazy.getValue();
            TeaserActions teaserActions = (TeaserActions) this.teaserActionsLazy.getValue();
            PlaybackSettingsStore playbackSettingsStore = (PlaybackSettingsStore) this.playbackSettingsLazy.getValue();
            FragmentTeaserInvoker fragmentTeaserInvoker = new FragmentTeaserInvoker(this);
            TeaserCallbacks teaserCallbacks = new TeaserCallbacks(this);
            TvPipLauncher tvPipLauncher = new TvPipLauncher(this);
            PipLaunchHandler pipLaunchHandler = new PipLaunchHandler(this);
            TeaserClickHandler teaserClickHandler = new TeaserClickHandler(this);
            ViewStateProvider viewStateProvider = new ViewStateProvider(this);
            TvTeaserClickHandler tvTeaserClickHandler = new TvTeaserClickHandler(this);
            // Fails with NullPointerException here, before any delegate is built, if a lazy value
            // came back null.
            playerManager.getClass();
            teaserActions.getClass();
            playbackSettingsStore.getClass();
            TeaserSource teaserSource = new TeaserSource();
            DelegateAdapter delegateAdapter = new DelegateAdapter(teaserSource);
            DelegateList<List<SourceHolder>> delegateList = delegateAdapter.delegates;
            delegateList.add(new NewsGroupAdapterDelegate(teaserClickHandler));
            delegateList.add(new TeaserVideoAdapter(teaserStore, playerManager, teaserActions, playbackSettingsStore, teaserCallbacks, tvPipLauncher, pipLaunchHandler));
            delegateList.add(new TeaserLoadingDelegate(fragmentTeaserInvoker));
            delegateList.add(new TeaserAdapterDelegate(fragmentTeaserInvoker));
            delegateList.add(new TeaserStateAdapterDelegate(teaserStore, viewStateProvider, fragmentTeaserInvoker));
            delegateList.add(new TeaserPlaybackDelegate(teaserStore, tvTeaserClickHandler));
            this.adapter = delegateAdapter;
        }
        final FocusGroupRecyclerView focusGroupRecyclerView = getBinding().listTv;
        // The RecyclerView is new after each view recreation, so it needs a fresh layout manager
        // even when the adapter is reused.
        focusGroupRecyclerView.setLayoutManager(new VariableSpanGridLayoutManager(requireContext()));
        int borderColor = ContextColors.getColor(requireContext(), R.color.light_border);
        // Decorations go onto the fresh RecyclerView only, so they never pile up across
        // recreations.
        focusGroupRecyclerView.addItemDecoration(new DrawableDecoration(new ColorDrawable(borderColor)));
        // Promises that content changes never resize the list, letting RecyclerView skip a full
        // layout pass on updates.
        focusGroupRecyclerView.setHasFixedSize(true);
        // Large screens get a different divider than phones.
        if (this.isLargeScreen) {
            Resources resources = focusGroupRecyclerView.getResources();
            resources.getClass();
            focusGroupRecyclerView.addItemDecoration(new LargeDividerDecoration(resources));
        } else {
            Resources resources2 = focusGroupRecyclerView.getResources();
            resources2.getClass();
            focusGroupRecyclerView.addItemDecoration(new TvDividerDecoration(resources2));
        }
        SimpleItemAnimator animator = new DefaultItemAnimator();
        // Without this, DefaultItemAnimator cross-fades every changed item, which flickers on
        // frequent updates.
        animator.setSupportsChangeAnimations(false);
        focusGroupRecyclerView.setItemAnimator(animator);
        // Bound to the view lifecycle, so the helper stops along with the view and not only with
        // the fragment.
        FocusHelper.attach(focusGroupRecyclerView, this.adapter, getViewLifecycleOwner());
        ViewVisibility.setVisible(getBinding().txtTitleTv, true);
        TvViewModel viewModel = getViewModel();
        ObservableData liveData = viewModel.state;
        LifecycleHolder owner = getViewLifecycleOwner();
        ViewModelCallback observer = new ViewModelCallback(2, this);
        // Observing with the view lifecycle owner drops the observer when the view is destroyed.
        // This prevents a second one after recreation.
        liveData.observe(owner, new FunctionObserver(observer));
    }

    /**
     * Throws NullPointerException when the binding delegate yields null.
     */
    public final FragmentTvBinding getBinding() {
        Object binding = this.binding.getValue(this, delegatedProperties[0]);
        binding.getClass();
        return (FragmentTvBinding) binding;
    }

    /**
     * The view model is resolved on first access, not when the fragment is constructed.
     */
    public final TvViewModel getViewModel() {
        return (TvViewModel) this.viewModelLazy.getValue();
    }
}
