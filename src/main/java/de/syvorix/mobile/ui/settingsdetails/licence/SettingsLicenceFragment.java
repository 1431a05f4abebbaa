package de.syvorix.mobile.ui.settingsdetails.licence;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import de.syvorix.mobile.R;

import unnamed.WindowInsetsHelper;
import unnamed.FragmentFactory;
import unnamed.NavArgsLazy;
import unnamed.AppToolbarHelper;
import unnamed.ToolbarHost;
import unnamed.DelegatedProperty;
import unnamed.LicenceFragment;
import unnamed.PropertyReference;
import unnamed.PageViewTracker;
import unnamed.SettingsLicenceBackClickListener;
import unnamed.FragmentManager;
import unnamed.FragmentTransactionBuilder;
import unnamed.TrackingExtensions;
import unnamed.BaseFragment;
import unnamed.FragmentBindings;
import unnamed.ViewBindingProperty;
import unnamed.SettingsLicenceFragmentArgs;
import unnamed.Reflection;
import unnamed.TrackingConstants;
import unnamed.LicenceBinding;
import unnamed.Function0;
import unnamed.Assertions;
import unnamed.FragmentErrors;

/**
 * Settings screen that embeds the licence list in its container.
 */
public final class SettingsLicenceFragment extends BaseFragment {

    /**
     * Read in onViewCreated through propertyDelegates[0].
     */
    public final ViewBindingProperty binding =
            FragmentBindings.viewBinding(this, LicenceBindingFactory.INSTANCE);

    /**
     * Navigation arguments parsed from this fragment's bundle; a null bundle is raised as an error
     * instead of giving empty args.
     */
    public final NavArgsLazy viewModelLazy =
            new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(SettingsLicenceFragmentArgs.class),
                    new Function0() {
                        @Override
                        public final Object invoke() {
                            BaseFragment fragment = SettingsLicenceFragment.this;
                            Bundle arguments = fragment.arguments;
                            if (null != arguments) {
                                return arguments;
                            }
                            FragmentErrors.raise(fragment, " has null arguments", "Fragment ");
                            return null;
                        }
                    });

    public final PageViewTracker tracker = new PageViewTracker(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TrackingExtensions.trackPageView(tracker, TrackingConstants.SETTINGS_LICENCE, null, null, 6);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings_licence, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // propertyDelegates[0] is the descriptor of the binding property.
        LicenceBinding binding = (LicenceBinding) this.binding.getValue(this, propertyDelegates[0]);
        WindowInsetsHelper.applyInsets(binding.appBarLicence);
        Toolbar toolbar = binding.toolbarLicence;
        AppToolbarHelper.attachToolbarWithBack(toolbar, (ToolbarHost) requireActivity());
        toolbar.setNavigationOnClickListener(new SettingsLicenceBackClickListener(this));

        // Embeds LicenceFragment in this screen's container, forwarding the navigation arguments;
        // every view creation replaces the previous child.
        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransactionBuilder transactionBuilder = new FragmentTransactionBuilder(fragmentManager);
        Bundle arguments = ((SettingsLicenceFragmentArgs) viewModelLazy.getValue()).toBundle();
        FragmentFactory factory = transactionBuilder.fragmentFactory;
        if (null != factory) {
            // A fragment can only be instantiated while the manager is attached to its host.
            if (null == transactionBuilder.host) {
                Assertions.fail("The FragmentManager must be attached to its"
                        + "host to create a Fragment");
                return;
            }
            BaseFragment fragment = factory.instantiate(LicenceFragment.class.getName());
            // Arguments are set before the transaction so the child reads them from its first
            // lifecycle call.
            if (arguments != null) {
                fragment.setArguments(arguments);
            }
            // The container id must exist in fragment_settings_licence; LicenceBindingFactory
            // requires it.
            transactionBuilder.replace(R.id.settings_licence_fragment, fragment, null);
            transactionBuilder.commit();
            return;
        }
        // Reached only when the builder has no fragment factory.
        Assertions.fail("Creating a Fragment requires that this FragmentTransaction "
                + "was built with FragmentManager.beginTransaction()");
    }

    public static final DelegatedProperty<Object>[] propertyDelegates;

    static {
        PropertyReference reference = new PropertyReference(0, "binding", "getBinding()Lde/syvorix/mobile/databinding/FragmentSettingsLicenceBinding;", SettingsLicenceFragment.class);
        Reflection.factory.getClass();
        propertyDelegates = new DelegatedProperty[1];
        propertyDelegates[0] = reference;
    }
}
