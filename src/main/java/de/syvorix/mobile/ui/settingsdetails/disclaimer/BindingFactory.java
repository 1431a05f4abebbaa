/*
 * Binds an inflated disclaimer layout to a DisclaimerBinding by looking up the required child
 * views one after another. It also serves as the bind function passed to the fragment's
 * view-binding delegate. Any view missing from the layout is reported and gives a null result
 * instead of a binding.
 */
package de.syvorix.mobile.ui.settingsdetails.disclaimer;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import de.syvorix.mobile.R;

import unnamed.DisclaimerBinding;
import unnamed.ErrorReporter;
import unnamed.ErrorStateViews;
import unnamed.LottieFrameBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to the bind method of the disclaimer binding
 */
public final class BindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Binding object
     */
    public static final BindingFactory INSTANCE = new BindingFactory(1, DisclaimerBinding.class, "bind", "bind(Landroid/view/View;)Lde/syvorix/mobile/databinding/FragmentDisclaimerBinding;", 0);

    /**
     * Bind-Method
     *
     * @param view The view instance
     */
    @Override
    public final Object invoke(Object view) {
        View rootView = (View) view;

        // Each lookup stores its ID in id before searching, so when a check fails, id still names
        // the first missing view for the report below.
        int id = R.id.appBar;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = R.id.errorView;
            View errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView != null) {
                // The error and loading views are wrapped in their own nested bindings before the
                // outer binding is built.
                ErrorStateViews errorViewBinding = ErrorStateViews.bind(errorView);
                id = R.id.loading;
                View loading = ViewBindings.findChildViewById(rootView, id);
                if (loading != null) {
                    LottieFrameBinding loadingBinding = LottieFrameBinding.bind(loading);
                    // The root is cast without a check, so a layout whose root is not a
                    // CoordinatorLayout throws ClassCastException here.
                    CoordinatorLayout root = (CoordinatorLayout) rootView;
                    id = R.id.detail;
                    RecyclerView detail = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (detail != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                            return new DisclaimerBinding(errorViewBinding, loadingBinding, toolbar, root, detail, appBar);
                        }
                    }
                }
            }
        }

        // Reached only when one of the lookups returned null; getResourceName turns the failing ID
        // into its resource name for the message.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    /**
     * Arity 1 matches the single View argument taken by invoke.
     */
    public BindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
