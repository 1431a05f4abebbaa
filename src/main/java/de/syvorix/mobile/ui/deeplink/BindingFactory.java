/*
 * Turns a fragment's root view into a DeepLinkBinding by looking up three child views in a fixed
 * order. The first two are wrapped in their own bindings and the third is used as the Toolbar. The
 * singleton INSTANCE is a Kotlin function reference to DeepLinkBinding's bind, and
 * DeepLinkFragment hands it to its view-binding delegate, which calls invoke with the root view.
 */
package de.syvorix.mobile.ui.deeplink;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import unnamed.DeepLinkBinding;
import unnamed.ErrorReporter;
import unnamed.ErrorStateViews;
import unnamed.LottieFrameBinding;

public final class BindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final BindingFactory INSTANCE = new BindingFactory(1, DeepLinkBinding.class, "bind",
            "bind(Landroid/view/View;)Lde/syvorix/mobile/databinding/FragmentDeeplinkBinding;", 0);

    // Binds the deep link layout; reports the first required view that is missing.
    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // id is reassigned before each lookup, so when a lookup returns null it still holds the id
        // that was not found.
        int id = 2131362049;
        View view2 = ViewBindings.findChildViewById(view, 2131362049);
        if (view2 != null) {
            ErrorStateViews containerBinding = ErrorStateViews.bind(view2);
            id = 2131362050;
            View lottieLayout = ViewBindings.findChildViewById(view, 2131362050);
            if (lottieLayout != null) {
                LottieFrameBinding lottieFrameBinding = LottieFrameBinding.bind(lottieLayout);
                id = 2131362051;
                Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, 2131362051);
                if (toolbar != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout)view;
                    return new DeepLinkBinding(containerBinding, lottieFrameBinding, toolbar);
                }
            }
        }
        // Reached only after a failed lookup; the resource name of the id recorded above goes into
        // the report, and callers receive null.
        String missingId = view.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }

    public BindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
