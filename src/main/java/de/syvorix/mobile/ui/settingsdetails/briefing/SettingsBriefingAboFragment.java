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

import unnamed.ActionCallback;
import unnamed.ActionItemDelegate;
import unnamed.ActivityResultHandler;
import unnamed.BaseFragment;
import unnamed.BriefingAboItem;
import unnamed.BriefingBackClickListener;
import unnamed.BriefingClickCallback;
import unnamed.BriefingClickDelegate;
import unnamed.BriefingRemoveCallback;
import unnamed.BriefingRemoveDelegate;
import unnamed.DependencyInitializer;
import unnamed.DescriptionItem;
import unnamed.DescriptionItemDelegate;
import unnamed.EffectCallback;
import unnamed.FragmentViewBindings;
import unnamed.InsetsHelper;
import unnamed.ItemDiffCallback;
import unnamed.ItemSpacingDecoration;
import unnamed.ListItem;
import unnamed.LoadBriefingBlock;
import unnamed.PageViewTracker;
import unnamed.RecyclerViewDelegate;
import unnamed.Resource;
import unnamed.SectionItem;
import unnamed.SectionItemDelegate;
import unnamed.SettingsBriefingAdapter;
import unnamed.SettingsBriefingBinding;
import unnamed.SubscriptionCallback;
import unnamed.SubscriptionList;
import unnamed.ToolbarHelper;
import unnamed.TrackingConfig;
import unnamed.TrackingStarter;
import unnamed.ViewBindingProperty;
import unnamed.ViewModelInitializer;
import unnamed.c37;
import unnamed.g7;
import unnamed.h6;
import unnamed.kr;
import unnamed.kx4;
import unnamed.nz7;
import unnamed.oh0;
import unnamed.om3;
import unnamed.pe7;
import unnamed.pk0;
import unnamed.rp3;
import unnamed.vb5;
import unnamed.wm3;
import unnamed.xs9;

/**
 * Settings screen listing briefing subscriptions in a RecyclerView. The list mixes description,
 * section, action and subscription items.
 */
public final class SettingsBriefingAboFragment extends BaseFragment {
    public static final kx4<Object>[] DELEGATED_PROPERTIES;
    public SettingsBriefingAdapter adapter;
    public om3 activityResultLauncher;
    public final ViewBindingProperty bindingProperty = FragmentViewBindings.viewBinding(this, SettingsBriefingBinder.INSTANCE);
    public final xs9 viewModel;
    public final xs9 lazyDependency;
    public final PageViewTracker pageViewTracker;

    static {
        nz7 bindingReference = new nz7(0, "binding", "getBinding()Lde/syvorix/mobile/databinding/FragmentSettingsBriefingAboBinding;",
                SettingsBriefingAboFragment.class);
        DELEGATED_PROPERTIES = new kx4[]{bindingReference};
    }

    public SettingsBriefingAboFragment() {
        ViewModelInitializer viewModelInitializer = new ViewModelInitializer(3, this);
        viewModel = new xs9<>(viewModelInitializer);
        DependencyInitializer dependencyInitializer = new DependencyInitializer(2);
        lazyDependency = new xs9<>(dependencyInitializer);
        pageViewTracker = new PageViewTracker(this);
    }

    @Override
    public final void L(Bundle bundle) {
        super.L(bundle);
        Tracking tracking = TrackingConfig.SETTINGS_BRIEFING_ABO;
        // Page view tracking starts in L, so it runs once per fragment creation, not once per
        // view.
        TrackingStarter.start(pageViewTracker, tracking, null, null, 6);
        h6 contract = new h6();
        // The result launcher is created once per fragment instance, before any view exists.
        activityResultLauncher = (om3) e0(new ActivityResultHandler(this), contract);
    }

    @Override
    public final View N(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2131558493, viewGroup, false);
    }

    @Override
    public final void Z() {
        H = true;
        // Reloads whenever the items state is anything other than a success, including null. An
        // error or loading state is therefore retried when Z runs again.
        if (!(getViewModel().items.d() instanceof Resource.Success)) {
            reload();
        }
    }

    @Override
    public final void b0(View view, Bundle bundle) {
        kx4<Object>[] properties = SettingsBriefingAboFragment.DELEGATED_PROPERTIES;
        kx4<Object> property = properties[0];
        ViewBindingProperty bindingProperty = this.bindingProperty;
        Object value = bindingProperty.getValue(this, property);
        SettingsBriefingBinding binding = (SettingsBriefingBinding) value;
        InsetsHelper.applyInsets(binding.appBarLayout);
        Toolbar toolbar = binding.toolbar;
        wm3 activity = u();
        ToolbarHelper.setUp(toolbar, (kr) activity);
        toolbar.setNavigationOnClickListener(new BriefingBackClickListener(this));
        // The adapter and its delegates are built once per fragment, and later views reuse them.
        if (adapter == null) {
            ActionCallback actionCallback = new ActionCallback(2, this);
            BriefingClickCallback clickCallback = new BriefingClickCallback(this);
            BriefingRemoveCallback removeCallback = new BriefingRemoveCallback(this);
            ItemDiffCallback diffCallback = new ItemDiffCallback();
            SettingsBriefingAdapter briefingAdapter = new SettingsBriefingAdapter(diffCallback);
            DescriptionItemDelegate descriptionDelegate = new DescriptionItemDelegate();
            g7<List<ListItem>> delegates = briefingAdapter.delegatesManager;
            delegates.a(descriptionDelegate);
            delegates.a(new SectionItemDelegate());
            delegates.a(new ActionItemDelegate(actionCallback));
            delegates.a(new BriefingClickDelegate(clickCallback));
            delegates.a(new BriefingRemoveDelegate(removeCallback));
            adapter = briefingAdapter;
        }
        RecyclerView recyclerView = binding.recyclerView;
        Context context = g0();
        // Item type pairs between which the decoration adds spacing
        List list = oh0.i(new c37[]{new c37<>(SectionItem.class, DescriptionItem.class), new c37<>(DescriptionItem.class, SectionItem.class),
                new c37<>(SectionItem.class, BriefingAboItem.class), new c37<>(BriefingAboItem.class, DescriptionItem.class)});
        // The pairs above are ordered by direction, so a section before a description and a
        // description before a section are listed separately.
        recyclerView.i(new ItemSpacingDecoration(context, 2131165486, null, list, false, 348));
        RecyclerViewDelegate.attach(recyclerView, adapter, B());
        Object stateValue = bindingProperty.getValue(this, properties[0]);
        SettingsBriefingBinding stateBinding = (SettingsBriefingBinding) stateValue;
        vb5 items = getViewModel().items;
        rp3 owner = B();
        SubscriptionCallback itemsCallback = new SubscriptionCallback(1, stateBinding, this);
        // Item states go to SubscriptionCallback together with the binding, and events go to
        // EffectCallback. Both are observed with owner B().
        items.e(owner, new SettingsBriefingObserverAdapter(itemsCallback));
        vb5 events = getViewModel().events;
        rp3 eventsOwner = B();
        EffectCallback eventsCallback = new EffectCallback(this);
        events.e(eventsOwner, new SettingsBriefingObserverAdapter(eventsCallback));
    }

    public final SettingsBriefingAboViewModel getViewModel() {
        return (SettingsBriefingAboViewModel) viewModel.getValue();
    }

    /**
     * The previous data stays available while loading. For example, a failed state holding a list
     * yields Loading with that list, and no prior state yields Loading with null.
     */
    public final void reload() {
        SettingsBriefingAboViewModel model = getViewModel();
        vb5 aboState = model.aboState;
        Resource previous;
        // Marks the state as loading with the previous data, then starts the load
        aboState.j(new Resource.Loading<>((previous = (Resource) aboState.d()) != null ? (SubscriptionList) previous.getData() : null));
        // The load runs in the model's scope on the model's dispatcher.
        pk0.f(pe7.e(model), model.dispatcher, null, new LoadBriefingBlock(model, null), 2);
    }
}
