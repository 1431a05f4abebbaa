/*
 * Function reference that binds the onboarding push layout. Given a root view, it finds the
 * required RecyclerView by id and wraps it in an OnboardingPushBinding; when the view is absent,
 * it reports the id's resource name.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ViewBinder extends FunctionReferenceImpl implements Function1 {

    /**
     * Shared instance, handed to the fragment's binding delegate.
     */
    public final static ViewBinder INSTANCE = new ViewBinder(1, OnboardingPushBinding.class, "bind", "bind(Landroid/view/View;)Lde/syvorix/mobile/databinding/FragmentOnboardingPushBinding;", 0);

    @Override
    public final Object invoke(Object rootView) {
        View view = (View) rootView;
        // getClass() throws for a null root view.
        view.getClass();

        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362738);
        if (recyclerView != null) {
            // the root view has to be a ConstraintLayout
            ConstraintLayout root = (ConstraintLayout) view;
            return new OnboardingPushBinding(recyclerView);
        }
        // The missing view's id is shown by resource name, and null is returned after reporting.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362738)));
        return null;
    }

    public ViewBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
