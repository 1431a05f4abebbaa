/*
 * Shows the push notification settings screen, with the subscription list in a RecyclerView fed by
 * a list adapter. On each resume the fragment checks the notification permission and launches a
 * subscription refresh in the view model's scope. It registers two activity-result launchers in
 * onCreate and builds the adapter once per fragment instance, reattaching it to each new view. It
 * observes two view model LiveData streams tied to the view lifecycle: the subscription list and a
 * separate effects stream. ViewModelFactory builds the view model from services held by the app
 * component.
 */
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

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBindings;

import java.util.Arrays;
import java.util.Collections;

import kotlin.Function;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import unnamed.AboBrandRepository;
import unnamed.AppComponent;
import unnamed.AppToolbarHelper;
import unnamed.ErrorReporter;
import unnamed.ErrorStateViews;
import unnamed.FocusHelper;
import unnamed.FragmentViewBindingDelegate;
import unnamed.ItemSpacingDecoration;
import unnamed.LottieFrameBinding;
import unnamed.NotificationPermissionCallback;
import unnamed.NotificationPermissionChecker;
import unnamed.PageViewTracker;
import unnamed.PushSettingsItem;
import unnamed.PushSettingsList;
import unnamed.PushSettingsObserver;
import unnamed.Resource;
import unnamed.SectionHeader;
import unnamed.SettingsPushAdapter;
import unnamed.SettingsPushBackClickListener;
import unnamed.SettingsPushBinding;
import unnamed.SettingsPushDispatcher;
import unnamed.SettingsPushScrollObserver;
import unnamed.SettingsResultCallback;
import unnamed.SubscriptionItem;
import unnamed.SubscriptionsRefreshBlock;
import unnamed.ToggleAction;
import unnamed.TrackingRegistry;
import unnamed.UpdateSettingsClickListener;
import unnamed.ViewModelInitializer;
import unnamed.WindowInsetsHelper;

public final class SettingsPushFragment extends Fragment {

    /**
     * Property reference for the binding; getBinding passes it as the key the view binding
     * delegate resolves against.
     */
    public static final KProperty<Object> bindingProperties[];
    static {
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(SettingsPushFragment.class, "binding", "getBinding()Lde/syvorix/mobile/databinding/FragmentSettingsPushBinding;", 0);
        bindingProperties = new KProperty[]{bindingReference};
    }

    /**
     * Kept across view destruction, so a recreated view reuses this same adapter instance instead
     * of building a new one.
     */
    public SettingsPushAdapter adapter;
    /**
     * Both launchers are assigned in onCreate because activity-result registration has to happen
     * before the fragment is started; they are null before that.
     */
    public ActivityResultLauncher notificationPermissionLauncher;
    public ActivityResultLauncher settingsLauncher;
    public final FragmentViewBindingDelegate/* FragmentSettingsPushBinding */ bindingDelegate = FragmentViewBindingDelegate.viewBinding(this, BindingFactory.INSTANCE);

    /**
     * Created on the first getViewModel call, not when the fragment is constructed.
     */
    public final Lazy/* SettingsPushViewModel */ viewModelDelegate =
            LazyKt.lazy(new ViewModelInitializer/* SettingsPushViewModel */(1, this));

    public final PageViewTracker trackingObserver = new PageViewTracker(this);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Page tracking starts once per fragment creation, not once per view.
        Tracking tracking = TrackingRegistry.pushSettings;
        this.trackingObserver.startTracking(tracking, null, null);

        // The results of both launchers go to callbacks that hold this fragment.
        ActivityResultContracts.RequestPermission requestContract = new ActivityResultContracts.RequestPermission();
        this.notificationPermissionLauncher = this.registerForActivityResult(requestContract, new NotificationPermissionCallback(this));
        ActivityResultContracts.StartActivityForResult settingsContract = new ActivityResultContracts.StartActivityForResult();
        this.settingsLauncher = this.registerForActivityResult(settingsContract, new SettingsResultCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching to the container; the fragment manager adds the returned view
        // itself.
        return layoutInflater.inflate(2131558496, viewGroup, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // A refresh already in progress is not started again; the first one, with no list yet, is.
        Resource current = (Resource) this.getViewModel().subscriptions.getValue();
        // For example, no value yet or a finished result runs the check, and Loading with null
        // data runs it too. Only a Loading that already carries a list skips it.
        if (!(current instanceof Resource.Loading) || current.getData() == null) {
            this.checkNotificationPermission();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        SettingsPushBinding binding = this.getBinding();
        WindowInsetsHelper.applyInsets(binding.appBar);

        Toolbar toolbar = binding.toolbar;
        // The cast fails if the host activity is not an AppCompatActivity.
        AppToolbarHelper.attachToolbarWithBack(toolbar, (AppCompatActivity) this.getActivity());
        toolbar.setNavigationOnClickListener(new SettingsPushBackClickListener(this));

        SettingsPushAdapter settingsAdapter = this.adapter;
        // Only the first view of this fragment creates the adapter; later views reuse it, with its
        // click and scroll callbacks still bound to this fragment.
        if (settingsAdapter == null) {
            ToggleAction onSwitchSettingClick = new ToggleAction(1, this);
            UpdateSettingsClickListener onUpdateSettingClick = new UpdateSettingsClickListener(this);
            settingsAdapter = new SettingsPushAdapter(onSwitchSettingClick, onUpdateSettingClick);
            settingsAdapter.setScrollObserver(new SettingsPushScrollObserver(this));

            this.adapter = settingsAdapter;
        }

        RecyclerView recyclerView = this.getBinding().recyclerView;
        // The boolean resource picks the spacing rule set: one pair of adjacent item types, or
        // both pairs. Each view is freshly inflated with its own RecyclerView, so adding the
        // decoration here does not stack copies on one list.
        recyclerView.addItemDecoration(new ItemSpacingDecoration(
                this.requireContext(),
                2131165486,
                null,
                this.getResources().getBoolean(2131034120) ?
                        Collections.singletonList(new Pair<>(PushSettingsItem.class, SectionHeader.class)) :
                        Arrays.asList(new Pair[]{
                                new Pair<>(PushSettingsItem.class, SectionHeader.class),
                                new Pair<>(SectionHeader.class, SubscriptionItem.class)
                        }),
                false,
                380
        ));

        FocusHelper.bindAdapter(recyclerView, settingsAdapter, this.getViewLifecycleOwner());

        SettingsPushBinding currentBinding = this.getBinding();
        MutableLiveData liveData = this.getViewModel().subscriptions;
        LifecycleOwner owner = this.getViewLifecycleOwner();
        PushSettingsObserver subscriptionsObserver = new PushSettingsObserver(currentBinding, this);
        // Observers are bound to the view lifecycle owner, so LiveData removes them when the view
        // is destroyed and a recreated view registers its own.
        liveData.observe(owner, new ObserverWrapper(subscriptionsObserver));

        // Effects from the view model go to a separate dispatcher under the same view lifecycle.
        liveData = this.getViewModel().effects;
        owner = this.getViewLifecycleOwner();
        SettingsPushDispatcher effectsDispatcher = new SettingsPushDispatcher(0, this);
        liveData.observe(owner, new ObserverWrapper(effectsDispatcher));
    }

    /**
     * Builds the binding from the inflated root by looking up each required child view in a fixed
     * order and stopping at the first one missing.
     */
    public static final class BindingFactory extends FunctionReferenceImpl implements Function1 {

        public static final BindingFactory INSTANCE = new BindingFactory(1, SettingsPushBinding.class, "bind", "bind" +
                "(Landroid/view/View;)Lde/syvorix/mobile/databinding/FragmentSettingsPushBinding;", 0);

        public BindingFactory(int arity, Class owner, String name, String signature, int flags) {
            super(arity, owner, name, signature, flags);
        }

        @Override
        public final Object invoke(Object obj) {
            View view = (View) obj;
            // id is updated before every lookup, so the failure message below names the first view
            // that was not found.
            int id = 2131362898;
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, 2131362898);
            if (appBar != null) {
                id = 2131362899;
                View includedView = ViewBindings.findChildViewById(view, 2131362899);
                if (includedView != null) {
                    ErrorStateViews included = ErrorStateViews.bind(includedView);
                    id = 2131362900;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362900);
                    if (recyclerView != null) {
                        id = 2131362901;
                        View includedFrameView = ViewBindings.findChildViewById(view, 2131362901);
                        if (includedFrameView != null) {
                            LottieFrameBinding includedFrame = LottieFrameBinding.bind(includedFrameView);
                            // The root view itself is the layout; a root that is not a
                            // CoordinatorLayout fails this cast.
                            CoordinatorLayout root = (CoordinatorLayout) view;
                            id = 2131362904;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131362904);
                            if (toolbar != null) {
                                return new SettingsPushBinding(included, includedFrame, toolbar, root, recyclerView, appBar);
                            }
                        }
                    }
                }
            }
            // Reached only when one of the lookups above returned null.
            ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return null;
        }
    }

    public final SettingsPushBinding getBinding() {
        // Each call resolves through the delegate using the stored property reference.
        return (SettingsPushBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    public final SettingsPushViewModel getViewModel() {
        return (SettingsPushViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Reads the permission on the calling thread before the coroutine starts, so the refresh block
     * receives a fixed boolean.
     */
    public final void checkNotificationPermission() {
        SettingsPushViewModel viewModel = this.getViewModel();
        Context context = this.requireContext();
        boolean permissionGranted = new NotificationPermissionChecker(context).isPermissionGranted();
        MutableLiveData state = viewModel.subscriptionsState;
        // Keeps the current list while the subscriptions are refreshed
        Resource previous = (Resource) state.getValue();
        // With no earlier value, the new Loading holds null data.
        state.setValue(new Resource.Loading<>(previous != null ? (PushSettingsList) previous.getData() : null));
        // Runs in the view model's scope, so the refresh is cancelled when the view model is
        // cleared rather than when the view goes away. viewModel.listener is added to the
        // coroutine's context.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.listener, CoroutineStart.DEFAULT,
                new SubscriptionsRefreshBlock(viewModel, permissionGranted, null));
    }

    // Adapts a function to an observer; equality follows the wrapped function
    public static final class ObserverWrapper implements Observer, FunctionAdapter {

        /**
         * Function that each value delivered to onChanged is forwarded to.
         */
        public final Function1 function;

        public ObserverWrapper(Function1 function) {
            this.function = function;
        }

        @Override
        public final void onChanged(Object obj) {
            this.function.invoke(obj);
        }

        @Override
        public final Function<?> getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final boolean equals(Object obj) {
            // Any Observer that is also a FunctionAdapter is compared by its delegate, so two
            // wrappers around the same function are equal. hashCode follows the function to stay
            // consistent with this.
            if (obj instanceof Observer && obj instanceof FunctionAdapter) {
                Function other = ((FunctionAdapter) obj).getFunctionDelegate();
                return this.function.equals(other);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.function.hashCode();
        }
    }

    /**
     * Builds a SettingsPushViewModel whatever class is requested; the unchecked cast leaves any
     * other requested type to fail at the caller's cast.
     */
    public static final class ViewModelFactory implements ViewModelProvider.Factory {

        @Override
        public final <T extends ViewModel> T create(Class<T> clazz) {
            AppComponent appComponent = App.ComponentHolder.getComponent();
            // Each service is taken from its provider at creation time.
            return (T) new SettingsPushViewModel(appComponent.notificationTopicSyncProvider.get(),
                    new AboBrandRepository(appComponent.newsRepositoryProvider.get()),
                    appComponent.subscriptionServiceProvider.get(),
                    appComponent.pushSettingsServiceProvider.get(), Dispatchers.getIO());
        }

        @Override
        public final <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
            // Creation extras are not used; both overloads build the same model.
            return create(modelClass);
        }
    }
}
