/*
 * Settings screen listing briefing subscriptions in a RecyclerView under a toolbar with a back
 * arrow. The view model's items LiveData holds a Resource. onResume calls reload unless items
 * already holds a success. reload marks the state Loading, keeping the previous data, and starts
 * LoadBriefingBlock on the view model's scope. The adapter is built once per fragment with five
 * item delegates and reused for each new view. Item states and events are observed with the view's
 * lifecycle, and activity results go to ActivityResultHandler.
 */
package de.syvorix.mobile.ui.settingsdetails.briefing;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import de.syvorix.common.model.remote.Tracking;

import java.util.List;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import java.util.Arrays;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.ActionItemDelegate;
import unnamed.ActivityResultHandler;
import unnamed.AppToolbarHelper;
import unnamed.BriefingActionCallback;
import unnamed.BriefingBackClickListener;
import unnamed.BriefingClickCallback;
import unnamed.BriefingClickDelegate;
import unnamed.BriefingItemDiff;
import unnamed.BriefingRemoveCallback;
import unnamed.BriefingRemoveDelegate;
import unnamed.DependencyInitializer;
import unnamed.DescriptionItem;
import unnamed.DescriptionItemDelegate;
import unnamed.EffectCallback;
import unnamed.FocusHelper;
import unnamed.FragmentViewBindingDelegate;
import unnamed.ItemSpacingDecoration;
import unnamed.LoadBriefingBlock;
import unnamed.PageViewTracker;
import unnamed.Resource;
import unnamed.SectionItem;
import unnamed.SectionItemDelegate;
import unnamed.SettingsBriefingAdapter;
import unnamed.SettingsBriefingBinding;
import unnamed.SubscriptionCallback;
import unnamed.SubscriptionItem;
import unnamed.SubscriptionList;
import unnamed.TrackingRegistry;
import unnamed.ViewModelInitializer;
import unnamed.WindowInsetsHelper;

public final class SettingsBriefingAboFragment extends Fragment {
    public static final KProperty<Object>[] DELEGATED_PROPERTIES;
    /**
     * Null until the first onViewCreated, then kept across view recreations.
     */
    public SettingsBriefingAdapter adapter;
    /**
     * Registered in onCreate because activity result launchers must be registered before the
     * fragment is started.
     */
    public ActivityResultLauncher activityResultLauncher;
    /**
     * SettingsBriefingBinder turns the fragment's view into the binding on demand.
     */
    public final FragmentViewBindingDelegate bindingProperty = FragmentViewBindingDelegate.viewBinding(this, SettingsBriefingBinder.INSTANCE);
    public final Lazy viewModel;
    public final Lazy lazyDependency;
    public final PageViewTracker pageViewTracker;

    static {
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(SettingsBriefingAboFragment.class, "binding",
                "getBinding()Lde/syvorix/mobile/databinding/FragmentSettingsBriefingAboBinding;", 0);
        DELEGATED_PROPERTIES = new KProperty[]{bindingReference};
    }

    public SettingsBriefingAboFragment() {
        ViewModelInitializer viewModelInitializer = new ViewModelInitializer(3, this);
        // The view model is created on the first getViewModel call, not when the fragment is
        // constructed.
        viewModel = LazyKt.lazy(viewModelInitializer);
        DependencyInitializer dependencyInitializer = new DependencyInitializer(2);
        lazyDependency = LazyKt.lazy(dependencyInitializer);
        // Built with this fragment and started in onCreate.
        pageViewTracker = new PageViewTracker(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Tracking tracking = TrackingRegistry.briefingSettings;
        // Page view tracking starts in onCreate, so it runs once per fragment creation, not once per
        // view.
        pageViewTracker.startTracking(tracking, null, null);
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        activityResultLauncher = registerForActivityResult(contract, new ActivityResultHandler(this));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching, because the fragment machinery attaches the returned view.
        return layoutInflater.inflate(2131558493, viewGroup, false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads whenever the items state is anything other than a success, including null. An
        // error or loading state is therefore retried when onResume runs again.
        if (!(getViewModel().items.getValue() instanceof Resource.Success)) {
            reload();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        KProperty<Object>[] properties = SettingsBriefingAboFragment.DELEGATED_PROPERTIES;
        // Element 0 is the key that the binding delegate expects on every read.
        KProperty<Object> property = properties[0];
        FragmentViewBindingDelegate bindingProperty = this.bindingProperty;
        Object value = bindingProperty.getValue(this, property);
        SettingsBriefingBinding binding = (SettingsBriefingBinding) value;
        WindowInsetsHelper.applyInsets(binding.appBarLayout);
        Toolbar toolbar = binding.toolbar;
        // requireActivity throws if the fragment is detached, and the host must be an
        // AppCompatActivity for the cast.
        FragmentActivity activity = requireActivity();
        AppToolbarHelper.attachToolbarWithBack(toolbar, (AppCompatActivity) activity);
        toolbar.setNavigationOnClickListener(new BriefingBackClickListener(this));
        // Building the adapter only once keeps the adapter and its callbacks across view rebuilds.
        if (adapter == null) {
            BriefingActionCallback actionCallback = new BriefingActionCallback(2, this);
            BriefingClickCallback clickCallback = new BriefingClickCallback(this);
            BriefingRemoveCallback removeCallback = new BriefingRemoveCallback(this);
            BriefingItemDiff diffCallback = new BriefingItemDiff();
            SettingsBriefingAdapter briefingAdapter = new SettingsBriefingAdapter(diffCallback);
            DescriptionItemDelegate descriptionDelegate = new DescriptionItemDelegate();
            // Five delegates are registered: description, section, action, click and remove items.
            // Each of the last three gets a callback built with this fragment, so user actions
            // come back here.
            AdapterDelegatesManager<List<Object>> delegates = briefingAdapter.delegatesManager;
            delegates.addDelegate(descriptionDelegate);
            delegates.addDelegate(new SectionItemDelegate());
            delegates.addDelegate(new ActionItemDelegate(actionCallback));
            delegates.addDelegate(new BriefingClickDelegate(clickCallback));
            delegates.addDelegate(new BriefingRemoveDelegate(removeCallback));
            adapter = briefingAdapter;
        }
        RecyclerView recyclerView = binding.recyclerView;
        Context context = requireContext();
        // Item type pairs between which the decoration adds spacing
        List list = Arrays.asList(new Pair[]{new Pair<>(SectionItem.class, DescriptionItem.class), new Pair<>(DescriptionItem.class, SectionItem.class),
                new Pair<>(SectionItem.class, SubscriptionItem.class), new Pair<>(SubscriptionItem.class, DescriptionItem.class)});
        // Added to this view's RecyclerView, which is created with each new view, so the
        // decoration is set up again for each new view.
        recyclerView.addItemDecoration(new ItemSpacingDecoration(context, 2131165486, null, list, false, 348));
        // Bound with the view's lifecycle owner, so the binding follows the view and not the
        // fragment.
        FocusHelper.bindAdapter(recyclerView, adapter, getViewLifecycleOwner());
        // Reads the binding again through the delegate with the same key; this binding is handed
        // to the items callback.
        Object stateValue = bindingProperty.getValue(this, properties[0]);
        SettingsBriefingBinding stateBinding = (SettingsBriefingBinding) stateValue;
        MutableLiveData items = getViewModel().items;
        LifecycleOwner owner = getViewLifecycleOwner();
        // The callback gets the binding so it can update views when the state changes.
        SubscriptionCallback itemsCallback = new SubscriptionCallback(1, stateBinding, this);
        // Item states go to SubscriptionCallback together with the binding, and events go to
        // EffectCallback. Both are observed with the view's lifecycle.
        items.observe(owner, new SettingsBriefingObserverAdapter(itemsCallback));
        MutableLiveData events = getViewModel().events;
        LifecycleOwner eventsOwner = getViewLifecycleOwner();
        EffectCallback eventsCallback = new EffectCallback(this);
        events.observe(eventsOwner, new SettingsBriefingObserverAdapter(eventsCallback));
    }

    public final SettingsBriefingAboViewModel getViewModel() {
        // The cast assumes the lazy initializer produces a SettingsBriefingAboViewModel.
        return (SettingsBriefingAboViewModel) viewModel.getValue();
    }

    /**
     * Shows loading right away and then loads in the background; the result arrives later through
     * items.
     */
    public final void reload() {
        SettingsBriefingAboViewModel model = getViewModel();
        MutableLiveData aboState = model.items;
        Resource previous;
        // Marks the state as loading with the previous data, then starts the load
        aboState.setValue(new Resource.Loading<>((previous = (Resource) aboState.getValue()) != null ? (SubscriptionList) previous.getData() : null));
        // Runs on the view model's scope with the model's dispatcher, so the load is cancelled
        // when the view model is cleared, not when the view goes away.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), model.dispatcher, CoroutineStart.DEFAULT, new LoadBriefingBlock(model, null));
    }
}
