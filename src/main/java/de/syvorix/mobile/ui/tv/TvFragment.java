/*
 * Shows the TV screen, a swipe-to-refresh list of teaser rows driven by the state LiveData of a
 * TvViewModel. onCreateView inflates the layout. onViewCreated reads it through the binding
 * delegate, builds the row adapter on first use, configures the list and starts observing state.
 * onResume asks the view model to load unless a load is already in progress. The player, teaser
 * action and playback settings services come lazily from the application component, and the
 * adapter field outlives each view.
 */
package de.syvorix.mobile.ui.tv;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.syvorix.mobile.App;
import de.syvorix.mobile.R;
import de.syvorix.mobile.ui.common.adapter.VariableSpanGridLayoutManager;
import de.syvorix.mobile.ui.common.focus.FocusGroupRecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import unnamed.BindingDelegate;
import unnamed.BindingDelegates;
import unnamed.DependencyTracker;
import unnamed.DividerDecoration;
import unnamed.FocusHelper;
import unnamed.FragmentTeaserInvoker;
import unnamed.FragmentTvBinding;
import unnamed.GridSpacingDecoration;
import unnamed.HolderInterface;
import unnamed.TeaserRowAdapter;
import unnamed.ListSpacingDecoration;
import unnamed.NewsGroupAdapterDelegate;
import unnamed.PipLaunchHandler;
import unnamed.PlaybackSettingsStore;
import unnamed.PlayerManager;
import unnamed.Resource;
import unnamed.ScrollToTopTarget;
import unnamed.SwipeRefreshStyler;
import unnamed.TeaserActions;
import unnamed.TeaserAdapterDelegate;
import unnamed.TeaserLoadingDelegate;
import unnamed.TeaserPlaybackDelegate;
import unnamed.TeaserSource;
import unnamed.TeaserStateAdapterDelegate;
import unnamed.TeaserStore;
import unnamed.TeaserVideoAdapter;
import unnamed.TvErrorViews;
import unnamed.ModuleTrack;
import unnamed.TvPipLauncher;
import unnamed.TvRefreshListener;
import unnamed.TvStageSelection;
import unnamed.TvStateObserver;
import unnamed.TvTeaserClickHandler;
import unnamed.TvViewModel;
import unnamed.TvViewModelSupplier;
import unnamed.ViewStateProvider;

public final class TvFragment extends Fragment implements ScrollToTopTarget {

    /**
     * Read from the device_is_large resource in onViewCreated and used to choose grid spacing or
     * list spacing.
     */
    public boolean isLargeScreen;
    /**
     * Cleared in onDestroyView; nothing in this class sets it to true.
     */
    public boolean isReady;
    /**
     * Created in the first onViewCreated and reused on later calls, so it survives view
     * recreation.
     */
    public TeaserRowAdapter adapter;

    /**
     * Holds property metadata for the binding delegate and is filled once in the static block.
     */
    public static final /* synthetic */ KProperty<Object>[] delegatedProperties;

    /**
     * Turns the fragment's view into a FragmentTvBinding through BindingFactory when getBinding
     * reads it.
     */
    public final BindingDelegate binding = BindingDelegates.viewBinding(this, BindingFactory.INSTANCE);

    /**
     * TvViewModelSupplier builds the model on the first getViewModel call, which may come from
     * onResume or onViewCreated.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new TvViewModelSupplier(this));

    /**
     * Each of these three services is fetched from the component once, on first getValue, and that
     * happens only while the adapter is being built.
     */
    public final Lazy playerManagerLazy = LazyKt.lazy(() -> App.ComponentHolder.getComponent().playerManagerProvider.get());

    public final Lazy teaserActionsLazy = LazyKt.lazy(() -> App.ComponentHolder.getComponent().teaserActionsProvider.get());

    public final Lazy playbackSettingsLazy = LazyKt.lazy(() -> App.ComponentHolder.getComponent().playbackSettingsProvider.get());

    public final DependencyTracker dependencyTracker = new DependencyTracker(this, new TvErrorViews(this));

    static {
        // Describes the binding property so that delegatedProperties[0] can be passed to the
        // delegate's getValue.
        PropertyReference1Impl delegate = new PropertyReference1Impl(TvFragment.class, "binding", "getBinding()Lde/syvorix/mobile/databinding/FragmentTvBinding;", 0);
        delegatedProperties = new KProperty[]{delegate};
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        inflater.getClass();
        // attachToRoot is false because the fragment manager attaches the returned view to its
        // container itself.
        View view = inflater.inflate(R.layout.fragment_tv, viewGroup, false);
        return view;
    }

    @Override
    public final void scrollToTop() {
        getBinding().listTv.scrollToPosition(0);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.isReady = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reload unless a load is already running
        if (!(getViewModel().state.getValue() instanceof Resource.Loading)) {
            getViewModel().load();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        this.isLargeScreen = getResources().getBoolean(R.bool.device_is_large);
        SwipeRefreshLayout swipeRefreshLayout = getBinding().refresh;
        SwipeRefreshStyler.applyColors(swipeRefreshLayout);
        // Pull-to-refresh gestures go to TvRefreshListener, which keeps a reference to this
        // fragment.
        swipeRefreshLayout.setOnRefreshListener(new TvRefreshListener(this));
        // The adapter is built once and kept across view recreation
        if (this.adapter == null) {
            TeaserStore teaserStore = new TeaserStore(this);
            PlayerManager<HolderInterface> playerManager = (PlayerManager<HolderInterface>) this.playerManagerLazy.getValue();
            TeaserActions teaserActions = (TeaserActions) this.teaserActionsLazy.getValue();
            PlaybackSettingsStore playbackSettingsStore = (PlaybackSettingsStore) this.playbackSettingsLazy.getValue();
            FragmentTeaserInvoker fragmentTeaserInvoker = new FragmentTeaserInvoker(this);
            TvStageSelection teaserCallbacks = new TvStageSelection(this);
            TvPipLauncher tvPipLauncher = new TvPipLauncher(this);
            PipLaunchHandler pipLaunchHandler = new PipLaunchHandler(this);
            // News-group clicks are accepted and ignored, because this handler returns Unit for
            // every track.
            Function1<ModuleTrack, Unit> teaserClickHandler = track -> Unit.INSTANCE;
            ViewStateProvider viewStateProvider = new ViewStateProvider(this);
            TvTeaserClickHandler tvTeaserClickHandler = new TvTeaserClickHandler(this);
            // Each of these throws NullPointerException if the component handed back null for that
            // service.
            playerManager.getClass();
            teaserActions.getClass();
            playbackSettingsStore.getClass();
            TeaserSource teaserSource = new TeaserSource();
            // The row adapter takes the source and six delegates, several of which share the same
            // teaserStore and fragmentTeaserInvoker instances.
            TeaserRowAdapter delegateAdapter = new TeaserRowAdapter(teaserSource,
                    new NewsGroupAdapterDelegate(teaserClickHandler),
                    new TeaserVideoAdapter(teaserStore, playerManager, teaserActions, playbackSettingsStore, teaserCallbacks, tvPipLauncher, pipLaunchHandler),
                    new TeaserLoadingDelegate(fragmentTeaserInvoker),
                    new TeaserAdapterDelegate(fragmentTeaserInvoker),
                    new TeaserStateAdapterDelegate(teaserStore, viewStateProvider, fragmentTeaserInvoker),
                    new TeaserPlaybackDelegate(teaserStore, tvTeaserClickHandler));
            this.adapter = delegateAdapter;
        }
        final FocusGroupRecyclerView focusGroupRecyclerView = getBinding().listTv;
        // Unlike the adapter block above, the layout manager, decorations and animator are set on
        // every onViewCreated.
        focusGroupRecyclerView.setLayoutManager(new VariableSpanGridLayoutManager(requireContext()));
        int borderColor = ContextCompat.getColor(requireContext(), R.color.light_border);
        focusGroupRecyclerView.addItemDecoration(new DividerDecoration(new ColorDrawable(borderColor)));
        focusGroupRecyclerView.setHasFixedSize(true);
        // Large screens get grid spacing and other screens get list spacing; either one is added
        // after the divider decoration.
        if (this.isLargeScreen) {
            Resources resources = focusGroupRecyclerView.getResources();
            resources.getClass();
            focusGroupRecyclerView.addItemDecoration(new GridSpacingDecoration(resources));
        } else {
            Resources resources2 = focusGroupRecyclerView.getResources();
            resources2.getClass();
            focusGroupRecyclerView.addItemDecoration(new ListSpacingDecoration(resources2));
        }
        SimpleItemAnimator animator = new DefaultItemAnimator();
        // Turning off change animations stops rows from cross-fading when an item is rebound in
        // place.
        animator.setSupportsChangeAnimations(false);
        focusGroupRecyclerView.setItemAnimator(animator);
        FocusHelper.bindAdapter(focusGroupRecyclerView, this.adapter, getViewLifecycleOwner());
        getBinding().txtTitleTv.setVisibility(View.VISIBLE);
        TvViewModel viewModel = getViewModel();
        LiveData liveData = viewModel.state;
        LifecycleOwner owner = getViewLifecycleOwner();
        TvStateObserver observer = new TvStateObserver(this);
        // Because the observer is tied to the view lifecycle owner, LiveData removes it when the
        // view is destroyed, so a recreated view leaves no second active observer. TvStateObserver
        // is wrapped in FunctionObserver so that it can act as an Observer.
        liveData.observe(owner, new FunctionObserver(observer));
    }

    public final FragmentTvBinding getBinding() {
        // Reads through the delegate with the static property reference and throws
        // NullPointerException if the delegate yields null.
        Object binding = this.binding.getValue(this, delegatedProperties[0]);
        binding.getClass();
        return (FragmentTvBinding) binding;
    }

    public final TvViewModel getViewModel() {
        return (TvViewModel) this.viewModelLazy.getValue();
    }
}
