/*
 * Turns an inflated licence settings layout into a LicenceBinding, acting as the one-argument bind
 * function used by the fragment's view-binding delegate. It requires the app bar, the licence
 * container and the toolbar, checking them in that order and tracking the current ID in i so that
 * a failure names the missing view. When any view is missing it reports the error and returns
 * null.
 */
package de.syvorix.mobile.ui.settingsdetails.licence;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import de.syvorix.mobile.R;

import androidx.viewbinding.ViewBindings;
import unnamed.LicenceBinding;
import unnamed.ErrorReporter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LicenceBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final LicenceBindingFactory INSTANCE = new LicenceBindingFactory(1, LicenceBinding.class, "bind", "bind(Landroid/view/View;)Lde/syvorix/mobile/databinding/FragmentSettingsLicenceBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        int i = R.id.appBarLicence;
        AppBarLayout appBarLicence = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBarLicence);
        if (appBarLicence != null) {
            i = R.id.settings_licence_fragment;
            // The container is required but not kept in the binding; the fragment later places the
            // licence list into it by ID.
            if (((FrameLayout) ViewBindings.findChildViewById(view, R.id.settings_licence_fragment)) != null) {
                i = R.id.toolbarLicence;
                Toolbar toolbarLicence = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbarLicence);
                if (toolbarLicence != null) {
                    // Confirms the root is a CoordinatorLayout, which throws otherwise; the local
                    // is unused.
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                    return new LicenceBinding(appBarLicence, toolbarLicence);
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        // Callers must handle null, because a missing view produces no binding.
        return null;
    }

    public LicenceBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
