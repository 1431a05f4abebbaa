/*
 * Builds a FragmentGalleryBinding from an inflated root view. It looks up four child views by ID
 * and wraps them, together with the root cast to FrameLayout. The shared bindingInstance is a
 * function reference to FragmentGalleryBinding.bind with arity 1. It can therefore be passed
 * wherever a one-argument function from View to binding is expected, as GalleryFragment does.
 */
package de.syvorix.mobile.ui.gallery;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import unnamed.ErrorReporter;
import unnamed.FragmentGalleryBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final BindingFunction bindingInstance = new BindingFunction(1, FragmentGalleryBinding.class, "bind", "bind(Landroid/view/View;)Lde/syvorix/mobile/databinding/FragmentGalleryBinding;", 0);

    public BindingFunction(int arity, Class ownerClass, String name, String sig, int extra) {
        super(arity, ownerClass, name, sig, extra);
    }

    @Override
    public final Object invoke(Object rootView) {
        final View view = (View) rootView;
        // i holds the ID currently being looked up. Lookups stop at the first null, so the report
        // at the end names the first missing view.
        int i = 2131362198;
        final ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362198);
        if (imageView != null) {
            i = 2131362199;
            final IndefinitePagerIndicator indicator = (IndefinitePagerIndicator) ViewBindings.findChildViewById(view, 2131362199);
            if (indicator != null) {
                i = 2131362200;
                final NoScaleInterceptRecyclerView imageList =
                        (NoScaleInterceptRecyclerView) ViewBindings.findChildViewById(view, 2131362200);
                if (imageList != null) {
                    i = 2131362201;
                    final Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131362201);
                    if (toolbar != null) {
                        final FrameLayout root = (FrameLayout) view;
                        return new FragmentGalleryBinding(root, imageView, indicator, imageList, toolbar);
                    }
                }
            }
        }

        // Reached only when one of the four lookups returned null. getResourceName turns the
        // recorded ID into its resource name for the message, and null is returned instead of a
        // binding.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

}
