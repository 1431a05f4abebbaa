/*
 * Bottom sheet that lists weather locations from an activity-scoped view model and offers done and
 * close buttons. Views are bound through a delegate backed by BindingFactory, which checks for
 * three required children. onViewCreated creates the adapter, wires the buttons and the list, then
 * observes the view model's locations. Each emission passes through LiveDataObserverWrapper to
 * AdapterListUpdater, which replaces the adapter items.
 */
package de.syvorix.mobile.ui.home.weatherlocation;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import databinding.FragmentSelectLocationBinding;
import de.syvorix.mobile.ui.common.player.ClickHandler;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import locationpicker.LocationAdapter;
import locationpicker.LocationDialogListener;
import locationpicker.LocationViewModelFactory;


import decoration.SpacingItemDecoration;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import unnamed.BindingDelegate;
import unnamed.BindingDelegates;
import viewmodel.WeatherLocationViewModel;

import java.util.List;

import handlers.FragmentClickHandler;

import de.syvorix.mobile.R;

public final class SelectLocationFragment extends BottomSheetDialogFragment {
    /**
     * Property metadata handed to the binding delegate in getBinding; index 0 describes the
     * binding property.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(SelectLocationFragment.class, "binding", "getBinding()Lde/syvorix/mobile/databinding/FragmentSelectLocationBinding;", 0))};
    public LocationAdapter adapter;
    /**
     * Resolved on first read with the hosting activity as store owner, so the view model outlives
     * this sheet and the same instance is returned to anything else in that activity asking for
     * this class.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(new LocationViewModelInitializer());
    /**
     * Turns the fragment's root view into a FragmentSelectLocationBinding through BindingFactory.
     */
    public final BindingDelegate bindingDelegate = BindingDelegates.viewBinding(this, BindingFactory.INSTANCE);

    /**
     * Function reference that builds the binding from the inflated root, requiring the close
     * button, done button and list to be present.
     */
    public static final class BindingFactory extends FunctionReferenceImpl implements Function1 {
        public static final BindingFactory INSTANCE = new BindingFactory();

        public BindingFactory() {
            super(1, FragmentSelectLocationBinding.class, "bind", "bind(Landroid/view/View;)Lde/syvorix/mobile/databinding/FragmentSelectLocationBinding;", 0);
        }

        @Override
        public final Object invoke(Object obj) {
            View view = (View) obj;
            // i follows the ID being looked up, so the exception below names the first one not
            // found; a layout lacking the done button, for example, reports selectLocationDoneBtn.
            int i = R.id.selectLocationCloseBtn;
            Button closeButton = ViewBindings.findChildViewById(view, R.id.selectLocationCloseBtn);
            if (closeButton != null) {
                LinearLayout rootLayout = (LinearLayout) view;
                i = R.id.selectLocationDoneBtn;
                Button doneButton = ViewBindings.findChildViewById(view, R.id.selectLocationDoneBtn);
                if (doneButton != null) {
                    i = R.id.selectLocationRv;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.selectLocationRv);
                    if (recyclerView != null) {
                        return new FragmentSelectLocationBinding(closeButton, doneButton, recyclerView);
                    }
                }
            }
            // Reached when any required view is missing; getResourceName turns the ID into its
            // resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }

    /**
     * Observer body that pushes each new location list into the adapter; it keeps the bundle from
     * onViewCreated to tell a fresh start from a restore.
     */
    public static final class AdapterListUpdater extends Lambda implements Function1 {
        public final SelectLocationFragment owner;
        public final Bundle savedState;

        public AdapterListUpdater(SelectLocationFragment selectLocationFragment, Bundle bundle) {
            super(1);
            this.owner = selectLocationFragment;
            this.savedState = bundle;
        }

        @Override
        public final Object invoke(Object obj) {
            List list = (List) obj;
            // The adapter is assigned in onViewCreated before observation begins; the check still
            // skips the update if it is absent.
            ListDelegationAdapter listAdapter = this.owner.adapter;
            if (listAdapter != null) {
                listAdapter.setItems(list);
                listAdapter.notifyDataSetChanged();
            }
            // After a state restore the list is laid out again so it shows the new items.
            if (this.savedState != null) {
                this.owner.getBinding().recyclerView.requestLayout();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Adapts the Kotlin function to a LiveData Observer; equality and hash follow the wrapped
     * function, so two wrappers of equal functions count as the same observer.
     */
    public static final class LiveDataObserverWrapper implements Observer, FunctionAdapter {
        public final Function1 function;

        public LiveDataObserverWrapper(AdapterListUpdater adapterListUpdater) {
            this.function = adapterListUpdater;
        }

        @Override
        public final boolean equals(Object obj) {
            if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            }
            return false;
        }

        @Override
        public final Function1 getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final int hashCode() {
            return this.function.hashCode();
        }

        @Override
        public final void onChanged(Object obj) {
            this.function.invoke(obj);
        }
    }

    /**
     * Builds the view model through LocationViewModelFactory; requireActivity throws
     * IllegalStateException if the fragment is not attached when the lazy value is first read.
     */
    private final class LocationViewModelInitializer extends Lambda implements Function0 {
        LocationViewModelInitializer() {
            super(0);
        }

        @Override
        public final WeatherLocationViewModel invoke() {
            ViewModelStoreOwner viewModelStoreOwner = requireActivity();
            return new ViewModelProvider(viewModelStoreOwner, new LocationViewModelFactory()).get(WeatherLocationViewModel.class);
        }
    }

    public final FragmentSelectLocationBinding getBinding() {
        return (FragmentSelectLocationBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // The base bottom sheet fragment returns a BottomSheetDialog, which makes the cast below
        // hold.
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        // Runs when the dialog is shown and receives both the dialog and this fragment.
        onCreateDialog.setOnShowListener(new LocationDialogListener((BottomSheetDialog) onCreateDialog, this));
        return onCreateDialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment framework adds the returned view itself.
        return layoutInflater.inflate(R.layout.fragment_select_location, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // A new adapter for each view creation; it must exist before the observer below first
        // fires so the list lands in it.
        this.adapter = new LocationAdapter();
        getBinding().doneButton.setOnClickListener(new ClickHandler(4, this));
        getBinding().closeButton.setOnClickListener(new FragmentClickHandler(1, this));
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(this.adapter);
        recyclerView.addItemDecoration(new SpacingItemDecoration(requireContext(), R.dimen.list_default_horizontal_margin, 0, false, null, null, false, 508));
        ((WeatherLocationViewModel) this.viewModel$delegate.getValue()).locations.observe(getViewLifecycleOwner(), new LiveDataObserverWrapper(new AdapterListUpdater(this, bundle)));
    }
}
