package de.syvorix.mobile.ui.settingsdetails.push;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import de.syvorix.common.model.remote.Tracking;
import de.syvorix.mobile.App;

import unnamed.AppComponent;
import unnamed.AppToolbarHelper;
import unnamed.BaseFragment;
import unnamed.BuildersKt;
import unnamed.CollectionIndex;
import unnamed.CreationExtras;
import unnamed.DeferredObserver;
import unnamed.DelegatedProperty;
import unnamed.ErrorReporter;
import unnamed.ExtrasBundle;
import unnamed.FocusHelper;
import unnamed.FragmentBindingDelegates;
import unnamed.Function1;
import unnamed.FunctionAdapter;
import unnamed.FunctionBase;
import unnamed.FunctionReference;
import unnamed.IncludedBinding;
import unnamed.IncludedFrameBinding;
import unnamed.ItemClickListener;
import unnamed.ItemSpacingDecoration;
import unnamed.LazyBridge;
import unnamed.LazyValue;
import unnamed.LifecycleOwner;
import unnamed.ModelClassReference;
import unnamed.MutableLiveData;
import unnamed.NavigationClickListener;
import unnamed.NotificationPermissionCallback;
import unnamed.NotificationPermissionChecker;
import unnamed.Observer;
import unnamed.PageViewTracker;
import unnamed.Pair;
import unnamed.PropertyReference;
import unnamed.PushSettingsItem;
import unnamed.PushSettingsList;
import unnamed.PushSettingsObserver;
import unnamed.PushSettingsViewHolder;
import unnamed.Reflection;
import unnamed.Resource;
import unnamed.RequestPermissionContract;
import unnamed.ViewModelInitializer;
import unnamed.SectionHeader;
import unnamed.SettingsPushAdapter;
import unnamed.SettingsPushBinding;
import unnamed.SettingsPushDispatcher;
import unnamed.SettingsPushScrollObserver;
import unnamed.SettingsResultCallback;
import unnamed.SnackbarHelper;
import unnamed.StartSettingsContract;
import unnamed.Subscription;
import unnamed.SubscriptionsRefreshBlock;
import unnamed.ToggleAction;
import unnamed.ToolbarHost;
import unnamed.TrackingDefaults;
import unnamed.TrackingRegistry;
import unnamed.ViewBindingProperty;
import unnamed.ViewFinder;
import unnamed.ViewModel;
import unnamed.ViewModelFactories;
import unnamed.ViewModelProvider;
import unnamed.ViewUtils;

/**
 * Settings screen for push subscriptions. It registers the permission and system-settings
 * launchers, then shows the view model's subscriptions and reacts to its one-off effects.
 */
public final class SettingsPushFragment extends BaseFragment {

    /**
     * Property metadata for the binding delegate. Index 0 is the binding property, which
     * getBinding passes to the delegate.
     */
    public static final DelegatedProperty<Object> bindingProperties[];
    static {
        PropertyReference bindingReference = new PropertyReference(0, "binding", "getBinding()Lde/syvorix/mobile/databinding/FragmentSettingsPushBinding;", SettingsPushFragment.class);
        Reflection.factory.getClass();
        bindingProperties = new DelegatedProperty[]{bindingReference};
    }

    /**
     * Built on the first onViewCreated and reused when the view is recreated, so the new
     * RecyclerView gets the same adapter.
     */
    public SettingsPushAdapter adapter;
    public DeferredObserver notificationPermissionLauncher;
    public DeferredObserver settingsLauncher;
    public final ViewBindingProperty/* FragmentSettingsPushBinding */ bindingDelegate = FragmentBindingDelegates.viewBinding(this, BindingFactory.INSTANCE);

    public final LazyValue/* SettingsPushViewModel */ viewModelDelegate =
            new LazyValue/* SettingsPushViewModel */(new ViewModelInitializer/* SettingsPushViewModel */(1, this));

    public final PageViewTracker trackingObserver = new PageViewTracker(this);

    @Override
    public void onCreate(Bundle bundle) {
        // Result launchers must be registered before the fragment is started, which is why this
        // happens in onCreate and not in onViewCreated or later.
        super.onCreate(bundle);
        Tracking tracking = TrackingRegistry.pushSettings;
        // Runs once per fragment instance, not once per view, so recreating the view does not
        // start tracking again.
        TrackingDefaults.startTracking(this.trackingObserver, tracking, null, null, 6);

        RequestPermissionContract requestContract = new RequestPermissionContract();
        this.notificationPermissionLauncher = (DeferredObserver) this.registerForActivityResult(new NotificationPermissionCallback(this), requestContract);
        StartSettingsContract settingsContract = new StartSettingsContract();
        this.settingsLauncher = (DeferredObserver) this.registerForActivityResult(new SettingsResultCallback(this), settingsContract);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2131558496, viewGroup, false);
    }

    @Override
    public void onResume() {
        // Notification permission can change while the screen is in the background, for example in
        // system settings. It is read again on every resume.
        super.onResume();

        // A refresh already in progress is not started again
        if (!(this.getViewModel().subscriptions.getValue() instanceof Resource.Loading)) {
            this.checkNotificationPermission();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        SettingsPushBinding binding = this.getBinding();
        SnackbarHelper.setupTouchFeedback(binding.appBar);

        Toolbar toolbar = binding.toolbar;
        AppToolbarHelper.attachToolbarWithBack(toolbar, (ToolbarHost) this.getActivity());
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));

        // The adapter survives view recreation, so only a missing adapter is built. Its click and
        // scroll callbacks capture this fragment.
        SettingsPushAdapter settingsAdapter = this.adapter;
        if (settingsAdapter == null) {
            ToggleAction onSwitchSettingClick = new ToggleAction(1, this);
            ItemClickListener onUpdateSettingClick = new ItemClickListener(this);
            settingsAdapter = new SettingsPushAdapter(onSwitchSettingClick, onUpdateSettingClick);
            settingsAdapter.setScrollObserver(new SettingsPushScrollObserver(this));

            this.adapter = settingsAdapter;
        }

        RecyclerView recyclerView = this.getBinding().recyclerView;
        // Which item pairs get spacing depends on a boolean resource. When it is true only push
        // setting rows are listed; otherwise section headers are listed as well.
        recyclerView.addItemDecoration(new ItemSpacingDecoration(
                this.requireContext(),
                2131165486,
                null,
                this.getResources().getBoolean(2131034120) ?
                        CollectionIndex.singletonList(new Pair<>(PushSettingsItem.class, PushSettingsViewHolder.class)) :
                        CollectionIndex.listOf(new Pair[]{
                                new Pair<>(PushSettingsItem.class, PushSettingsViewHolder.class),
                                new Pair<>(SectionHeader.class, Subscription.class)
                        }),
                false,
                380
        ));

        FocusHelper.bindAdapter(recyclerView, settingsAdapter, this.getViewLifecycleOwner());

        SettingsPushBinding currentBinding = this.getBinding();
        MutableLiveData liveData = this.getViewModel().subscriptions;
        // LiveData drops observers tied to the view lifecycle when the view is destroyed.
        // Observers therefore do not pile up across view recreations.
        LifecycleOwner owner = this.getViewLifecycleOwner();
        PushSettingsObserver subscriptionsObserver = new PushSettingsObserver(currentBinding, this);
        // The wrapper compares equal to any wrapper of the same function, so LiveData sees both as
        // one observer.
        liveData.observe(owner, new ObserverWrapper(subscriptionsObserver));

        liveData = this.getViewModel().effects;
        owner = this.getViewLifecycleOwner();
        SettingsPushDispatcher effectsDispatcher = new SettingsPushDispatcher(0, this);
        liveData.observe(owner, new ObserverWrapper(effectsDispatcher));
    }

    /**
     * Binds the inflated layout. Required children are looked up in a fixed order, and `id` always
     * holds the one being checked, so the error names the first missing view.
     */
    public static final class BindingFactory extends FunctionReference implements Function1 {

        public static final BindingFactory INSTANCE = new BindingFactory(1, SettingsPushBinding.class, "bind", "bind" +
                "(Landroid/view/View;)Lde/syvorix/mobile/databinding/FragmentSettingsPushBinding;", 0);

        public BindingFactory(int arity, Class owner, String name, String signature, int flags) {
            super(arity, owner, name, signature, flags);
        }

        @Override
        public final Object invoke(Object obj) {
            View view = (View) obj;
            int id = 2131362898;
            AppBarLayout appBar = (AppBarLayout) ViewFinder.findChildViewById(view, 2131362898);
            if (appBar != null) {
                id = 2131362899;
                View includedView = ViewFinder.findChildViewById(view, 2131362899);
                if (includedView != null) {
                    IncludedBinding included = IncludedBinding.bind(includedView);
                    id = 2131362900;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, 2131362900);
                    if (recyclerView != null) {
                        id = 2131362901;
                        View includedFrameView = ViewFinder.findChildViewById(view, 2131362901);
                        if (includedFrameView != null) {
                            IncludedFrameBinding includedFrame = IncludedFrameBinding.bind(includedFrameView);
                            // The root passed in must be a CoordinatorLayout, or this cast fails.
                            CoordinatorLayout root = (CoordinatorLayout) view;
                            id = 2131362904;
                            Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view, 2131362904);
                            if (toolbar != null) {
                                return new SettingsPushBinding(included, includedFrame, toolbar, root, recyclerView, appBar);
                            }
                        }
                    }
                }
            }
            // Reached only when a required child is missing.
            ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return null;
        }
    }

    public final SettingsPushBinding getBinding() {
        return (SettingsPushBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    public final SettingsPushViewModel getViewModel() {
        return (SettingsPushViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Reads the current permission and republishes the state before starting a refresh with that
     * permission flag.
     */
    public final void checkNotificationPermission() {
        SettingsPushViewModel viewModel = this.getViewModel();
        Context context = this.requireContext();
        // Read once here on the calling thread. The refresh block receives the flag and does not
        // check the permission itself.
        boolean permissionGranted = new NotificationPermissionChecker(context).isPermissionGranted();
        MutableLiveData state = viewModel.subscriptionsState;
        // Keeps the current list while the subscriptions are refreshed
        Resource previous = (Resource) state.getValue();
        // With no earlier value, the new Success holds null data.
        state.setValue(new Resource.Success<>(previous != null ? (PushSettingsList) previous.getData() : null));
        BuildersKt.launch(ViewUtils.getViewModelScope(viewModel), viewModel.listener, null,
                new SubscriptionsRefreshBlock(viewModel, permissionGranted, null), 2);
    }

    // Adapts a function to an observer; equality follows the wrapped function
    public static final class ObserverWrapper implements Observer, FunctionAdapter {

        public final Function1 function;

        public ObserverWrapper(Function1 function) {
            this.function = function;
        }

        @Override
        public final void onChanged(Object obj) {
            this.function.invoke(obj);
        }

        @Override
        public final FunctionBase<?> getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final boolean equals(Object obj) {
            // Equality covers any observer that is also a FunctionAdapter, not only this class,
            // and always compares the wrapped functions.
            if (obj instanceof Observer && obj instanceof FunctionAdapter) {
                FunctionBase other = ((FunctionAdapter) obj).getFunctionDelegate();
                return this.function.equals(other);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Uses the function's hash, which keeps it consistent with equals.
            return this.function.hashCode();
        }
    }

    /**
     * Builds the push settings view model from the application component. It always returns
     * SettingsPushViewModel whatever class is requested, so it fits only requests for that class.
     */
    public static final class ViewModelFactory implements ViewModelProvider.Factory {

        @Override
        public final <T extends ViewModel> T create(Class<T> clazz) {
            AppComponent component = App.component;
            AppComponent appComponent = App.componentHolder.getComponent();
            // Each service is taken from its provider at creation time. The app id stays behind a
            // provider and is resolved later.
            return (T) new SettingsPushViewModel(appComponent.repository(),
                    appComponent.subscriptionServiceProvider.get(),
                    appComponent.pushSettingsServiceProvider.get(),
                    appComponent.dispatcherProvider.get(), LazyBridge.toProvider(appComponent.appIdLazy));
        }

        @Override
        public final ViewModel create(ModelClassReference modelClass, CreationExtras extras) {
            return ViewModelFactories.create(this, modelClass, extras);
        }

        @Override
        public final ViewModel create(Class modelClass, ExtrasBundle extras) {
            // The extras are not used; this goes to the single-argument create.
            return create(modelClass);
        }
    }
}
