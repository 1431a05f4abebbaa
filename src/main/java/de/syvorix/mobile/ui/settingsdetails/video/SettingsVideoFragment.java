/*
 * Shows the video settings screen: a toolbar with back navigation and one row showing the name of
 * the current auto-play option, read from the video settings view model. Clicks on the row go to a
 * listener bound to this fragment. The option text is set once per view creation, in
 * onViewCreated.
 */
package de.syvorix.mobile.ui.settingsdetails.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import de.syvorix.common.model.remote.Tracking;

import unnamed.AppToolbarHelper;
import kotlin.reflect.KProperty;
import unnamed.ErrorReporter;
import unnamed.FragmentViewBindingDelegate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.PageViewTracker;
import kotlin.jvm.internal.PropertyReference1Impl;
import unnamed.SettingsVideoAutoplayClickListener;
import unnamed.SettingsVideoBinding;
import unnamed.WindowInsetsHelper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import unnamed.TrackingRegistry;
import unnamed.VideoSettingsInitializer;
import unnamed.VideoSettingsNavigationClickListener;
import unnamed.VideoSettingsViewModel;

public final class SettingsVideoFragment extends Fragment {

    public static final KProperty<Object> bindingProperties[];
    static {
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(SettingsVideoFragment.class, "binding", "getBinding()" +
                "Lde/syvorix/mobile/databinding/FragmentSettingsVideoBinding;", 0);
        bindingProperties = new KProperty[]{bindingReference};
    }

    public final FragmentViewBindingDelegate/* FragmentSettingsVideoBinding*/ bindingDelegate =
            FragmentViewBindingDelegate.viewBinding(this, BindingFactory.INSTANCE);

    /**
     * Created on first use, in onViewCreated.
     */
    public final Lazy/* VideoSettingsViewModel */ viewModelDelegate =
            LazyKt.lazy(new VideoSettingsInitializer(1));

    public final PageViewTracker trackingObserver = new PageViewTracker(this);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Tracking starts once per fragment creation, not per view.
        Tracking tracking = TrackingRegistry.videoSettings;
        this.trackingObserver.startTracking(tracking, null, null);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching; the fragment manager adds the view to the container.
        return layoutInflater.inflate(2131558497, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        SettingsVideoBinding binding = (SettingsVideoBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
        WindowInsetsHelper.applyInsets(binding.appBar);

        Toolbar toolbar = binding.toolbar;
        // requireActivity throws if the fragment is not attached, and the cast fails if the host
        // is not an AppCompatActivity.
        AppToolbarHelper.attachToolbarWithBack(toolbar, (AppCompatActivity) this.requireActivity());

        toolbar.setNavigationOnClickListener(new VideoSettingsNavigationClickListener(this));

        // Read once here, so a change to the option appears only when the view is created again.
        binding.autoPlayValue.setText(((VideoSettingsViewModel) this.viewModelDelegate.getValue()).getAutoPlayOption().getDisplayName());
        binding.autoPlayRow.setOnClickListener(new SettingsVideoAutoplayClickListener(this));
    }

    /**
     * Builds the binding from the root by looking up each required child in a fixed order.
     */
    public static final class BindingFactory extends FunctionReferenceImpl implements Function1 {

        public static final BindingFactory INSTANCE = new BindingFactory(1, SettingsVideoBinding.class, "bind", "bind" +
                "(Landroid/view/View;)Lde/syvorix/mobile/databinding/FragmentSettingsVideoBinding;", 0);

        public BindingFactory(int arity, Class owner, String name, String signature, int flags) {
            super(arity, owner, name, signature, flags);
        }

        @Override
        public final Object invoke(Object obj) {
            View view = (View) obj;
            // id is set before each lookup, so the failure message names the first view that was
            // not found.
            int id = 2131362907;
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, 2131362907);
            if (appBar != null) {
                id = 2131362911;
                // This TextView is checked only for presence and is not passed to the binding, but
                // the binding still fails without it.
                if ((TextView) ViewBindings.findChildViewById(view, 2131362911) != null) {
                    id = 2131362912;
                    LinearLayout autoPlayRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131362912);
                    if (autoPlayRow != null) {
                        id = 2131362915;
                        TextView autoPlayValue = (TextView) ViewBindings.findChildViewById(view, 2131362915);
                        if (autoPlayValue != null) {
                            // The root must be a CoordinatorLayout or this cast fails.
                            CoordinatorLayout root = (CoordinatorLayout) view;
                            id = 2131362919;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131362919);
                            if (toolbar != null) {
                                return new SettingsVideoBinding(appBar, autoPlayRow, autoPlayValue, toolbar);
                            }
                        }
                    }
                }
            }
            ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return null;
        }
    }
}
