/*
 * Settings screen that sets up a back-enabled toolbar and embeds a LibsSupportFragment in its
 * container. Navigation arguments are read lazily from the fragment's arguments bundle as
 * SettingsLicenceFragmentArgs. Each time the view is created, those arguments are converted back
 * into a bundle and handed to a new LibsSupportFragment. That fragment is placed through the child
 * fragment manager, so its lifecycle follows this fragment.
 */
package de.syvorix.mobile.ui.settingsdetails.licence;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import de.syvorix.mobile.R;

import unnamed.WindowInsetsHelper;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.NavArgsLazy;
import unnamed.AppToolbarHelper;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.reflect.KProperty;
import com.mikepenz.aboutlibraries.ui.LibsSupportFragment;
import kotlin.jvm.internal.PropertyReference1Impl;
import unnamed.PageViewTracker;
import unnamed.SettingsLicenceBackClickListener;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import unnamed.TrackingRegistry;
import androidx.fragment.app.Fragment;
import unnamed.FragmentViewBindingDelegate;
import unnamed.SettingsLicenceFragmentArgs;
import kotlin.jvm.internal.Reflection;
import unnamed.LicenceBinding;
import kotlin.jvm.functions.Function0;

/**
 * Settings screen that embeds the licence list in its container.
 */
public final class SettingsLicenceFragment extends Fragment {

    public final FragmentViewBindingDelegate binding =
            FragmentViewBindingDelegate.viewBinding(this, LicenceBindingFactory.INSTANCE);

    /**
     * Parses the arguments only on first getValue; the supplier below fails fast if the fragment
     * was opened without arguments.
     */
    public final NavArgsLazy viewModelLazy =
            new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(SettingsLicenceFragmentArgs.class),
                    new Function0() {
                        @Override
                        public final Object invoke() {
                            Fragment fragment = SettingsLicenceFragment.this;
                            Bundle arguments = fragment.getArguments();
                            if (null != arguments) {
                                return arguments;
                            }
                            // Reached when getArguments is null, meaning the screen was opened
                            // without navigation arguments.
                            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                        }
                    });

    public final PageViewTracker tracker = new PageViewTracker(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Page-view tracking starts once per fragment creation.
        tracker.startTracking(TrackingRegistry.licenceSettings, null, null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings_licence, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        LicenceBinding binding = (LicenceBinding) this.binding.getValue(this, propertyDelegates[0]);
        WindowInsetsHelper.applyInsets(binding.appBarLicence);
        Toolbar toolbar = binding.toolbarLicence;
        AppToolbarHelper.attachToolbarWithBack(toolbar, (AppCompatActivity) requireActivity());
        toolbar.setNavigationOnClickListener(new SettingsLicenceBackClickListener(this));

        // Using the child manager makes the embedded list a child of this fragment rather than of
        // the activity.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transactionBuilder = fragmentManager.beginTransaction();
        // Re-bundling the parsed arguments forwards the same navigation arguments to the embedded
        // fragment.
        Bundle arguments = ((SettingsLicenceFragmentArgs) viewModelLazy.getValue()).toBundle();
        FragmentFactory factory = fragmentManager.getFragmentFactory();
        if (null != factory) {
            // Instantiation needs the fragment attached to a host, because requireContext supplies
            // the class loader.
            if (null == getHost()) {
                throw new IllegalStateException("The FragmentManager must be attached to its"
                        + "host to create a Fragment");
            }
            // Creates the fragment by class name through the manager's factory, so any custom
            // factory installed there is honoured.
            Fragment fragment = factory.instantiate(requireContext().getClassLoader(), LibsSupportFragment.class.getName());
            if (arguments != null) {
                fragment.setArguments(arguments);
            }
            // replace removes any fragment already in the container, so recreating the view does
            // not stack duplicate lists.
            transactionBuilder.replace(R.id.settings_licence_fragment, fragment, null);
            transactionBuilder.commit();
            return;
        }
        // Reached only when the child manager returns no fragment factory.
        throw new IllegalStateException("Creating a Fragment requires that this FragmentTransaction "
                + "was built with FragmentManager.beginTransaction()");
    }

    /**
     * Holds the one property reference used as the key for the binding delegate.
     */
    public static final KProperty<Object>[] propertyDelegates;

    static {
        PropertyReference1Impl reference = new PropertyReference1Impl(SettingsLicenceFragment.class, "binding", "getBinding()Lde/syvorix/mobile/databinding/FragmentSettingsLicenceBinding;", 0);
        propertyDelegates = new KProperty[1];
        propertyDelegates[0] = reference;
    }
}
