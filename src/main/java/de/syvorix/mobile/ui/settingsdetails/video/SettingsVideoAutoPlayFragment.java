/*
 * Shows the three video auto-play choices as selection views, with the option stored in the video
 * settings view model checked. Once the view is created, the fragment maps each option to its view
 * and gives every view the same click action. It then checks the current option. updateChecked is
 * the one place that moves the check, and it unchecks all other views. The map lasts only as long
 * as the view and is emptied when the view is destroyed.
 */
package de.syvorix.mobile.ui.settingsdetails.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import de.syvorix.common.model.remote.Tracking;

import java.util.Iterator;
import java.util.Map;

import unnamed.AppToolbarHelper;
import unnamed.AutoPlayOption;
import unnamed.AutoPlayNavigationClickListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.collections.MapsKt;
import unnamed.ErrorReporter;
import unnamed.FragmentViewBindingDelegate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.PageViewTracker;
import kotlin.Pair;
import kotlin.jvm.internal.PropertyReference1Impl;
import unnamed.VideoSettingsInitializer;
import unnamed.WindowInsetsHelper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import unnamed.TrackingRegistry;
import unnamed.VideoAutoPlayAction;
import unnamed.VideoAutoPlayBinding;
import unnamed.VideoSettingsViewModel;

public final class SettingsVideoAutoPlayFragment extends Fragment {

    /**
     * Key the binding delegate resolves against in getBinding.
     */
    public static final KProperty<Object> bindingProperties[];
    static {
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(SettingsVideoAutoPlayFragment.class, "binding", "getBinding()" +
                "Lde/syvorix/mobile/databinding/FragmentSettingsVideoAutoPlayBinding;", 0);
        bindingProperties = new KProperty[]{bindingReference};
    }

    public final FragmentViewBindingDelegate/* FragmentSettingsVideoAutoPlayBinding*/ bindingDelegate =
            FragmentViewBindingDelegate.viewBinding(this, BindingFactory.INSTANCE);

    /**
     * Created on first use, which is in onViewCreated.
     */
    public final Lazy/* VideoSettingsViewModel */ viewModelDelegate =
            LazyKt.lazy(new VideoSettingsInitializer(1));

    public final PageViewTracker trackingObserver = new PageViewTracker(this);

    /**
     * Null before the first onViewCreated and empty after onDestroyView; updateChecked depends on
     * both states.
     */
    public Map<AutoPlayOption, VideoAutoPlaySelectionView> autoPlayViewMap;


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Tracking starts here in onCreateView, so it runs again each time the view is recreated,
        // for example when the fragment comes back from the back stack.
        Tracking tracking = TrackingRegistry.videoAutoPlay;
        this.trackingObserver.startTracking(tracking, null, null);
        // Inflated without attaching; the fragment manager adds the view to the container.
        return layoutInflater.inflate(2131558498, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        VideoAutoPlayBinding binding = this.getBinding();
        WindowInsetsHelper.applyInsets(binding.appBar);

        Toolbar toolbar = binding.toolbar;
        // The cast fails if the host activity is not an AppCompatActivity.
        AppToolbarHelper.attachToolbarWithBack(toolbar, (AppCompatActivity) this.getActivity());
        toolbar.setNavigationOnClickListener(new AutoPlayNavigationClickListener(this));

        VideoAutoPlaySelectionView neverView = this.getBinding().neverOption;
        Pair neverPair = new Pair(AutoPlayOption.NEVER, neverView);
        VideoAutoPlaySelectionView wifiView = this.getBinding().wifiOption;
        Pair wifiPair = new Pair(AutoPlayOption.IN_WIFI, wifiView);
        VideoAutoPlaySelectionView alwaysView = this.getBinding().alwaysOption;
        // Keys are the enum constants that updateChecked compares against, one per selection view.
        this.autoPlayViewMap = MapsKt.mapOf(neverPair, wifiPair, new Pair(AutoPlayOption.ALWAYS, alwaysView));

        Function1 onSelectionClick = new VideoAutoPlayAction(1, this);
        Map autoPlayViewMap = this.autoPlayViewMap;
        // All three views share one action instance.
        Iterator iterator = autoPlayViewMap.values().iterator();
        while (iterator.hasNext()) {
            ((VideoAutoPlaySelectionView) iterator.next()).setOnSelectionClickListener(onSelectionClick);
        }

        // The initial check is set only after the click listeners are in place.
        AutoPlayOption autoPlayOption = ((VideoSettingsViewModel) this.viewModelDelegate.getValue()).getAutoPlayOption();
        this.updateChecked(autoPlayOption);
    }

    /**
     * Builds the binding from the root by looking up each required child in a fixed order, which
     * differs from the constructor's argument order.
     */
    public static final class BindingFactory extends FunctionReferenceImpl implements Function1 {

        public static final BindingFactory INSTANCE = new BindingFactory(1, VideoAutoPlayBinding.class, "bind", "bind" +
                "(Landroid/view/View;)Lde/syvorix/mobile/databinding/FragmentSettingsVideoAutoPlayBinding;", 0);

        public BindingFactory(int arity, Class owner, String name, String signature, int flags) {
            super(arity, owner, name, signature, flags);
        }

        @Override
        public final Object invoke(Object obj) {
            View view = (View) obj;
            // id is set before each lookup, so the failure message names the first view that was
            // not found.
            int id = 2131362908;
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, 2131362908);
            if (appBar != null) {
                id = 2131362909;
                VideoAutoPlaySelectionView alwaysOption = (VideoAutoPlaySelectionView) ViewBindings.findChildViewById(view, 2131362909);
                if (alwaysOption != null) {
                    // The root must be a CoordinatorLayout or this cast fails.
                    CoordinatorLayout root = (CoordinatorLayout) view;
                    id = 2131362913;
                    VideoAutoPlaySelectionView neverOption = (VideoAutoPlaySelectionView) ViewBindings.findChildViewById(view, 2131362913);
                    if (neverOption != null) {
                        id = 2131362914;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131362914);
                        if (toolbar != null) {
                            id = 2131362916;
                            VideoAutoPlaySelectionView wifiOption = (VideoAutoPlaySelectionView) ViewBindings.findChildViewById(view, 2131362916);
                            if (wifiOption != null) {
                                return new VideoAutoPlayBinding(appBar, alwaysOption, neverOption, toolbar, wifiOption);
                            }
                        }
                    }
                }
            }
            ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return null;
        }
    }

    public final VideoAutoPlayBinding getBinding() {
        return (VideoAutoPlayBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    @Override
    public void onDestroyView() {
        // Emptying the map instead of nulling it means a later updateChecked finds no entries and
        // does nothing, rather than throwing or touching views of the destroyed layout.
        this.autoPlayViewMap = MapsKt.emptyMap();
        super.onDestroyView();
    }

    public final void updateChecked(AutoPlayOption autoPlayOption) {
        Map<AutoPlayOption, VideoAutoPlaySelectionView> viewMap = this.autoPlayViewMap;
        // Before the first onViewCreated the map is null, and this throws
        // UninitializedPropertyAccessException.
        if (viewMap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("autoPlayViewMap");
            throw null;
        }
        Iterator<Map.Entry<AutoPlayOption, VideoAutoPlaySelectionView>> iterator = viewMap.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<AutoPlayOption, VideoAutoPlaySelectionView> entry = iterator.next();
            AutoPlayOption option = entry.getKey();
            // Only the matching view is checked. For IN_WIFI, the never and always views are
            // unchecked and the wifi view is checked; a null option leaves all three unchecked.
            entry.getValue().setChecked(option == autoPlayOption);
        }
    }
}
