/*
 * Binds a root view to FragmentTopicsEditDialogBinding by looking up five child views by ID in a
 * fixed order: a RecyclerView, a TextView, a Button, a plain view and a view passed to
 * IncludedViewBinding.bind. The TextView is only checked for presence and is not stored. When any
 * lookup returns null, the nesting stops and that ID is reported through ErrorReporter.fail.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Binds the views of the topics edit dialog.
 */
public final class TopicsEditBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared, stateless instance handed to FragmentViewBindings.viewBindingFragment.
     */
    public static final TopicsEditBinder INSTANCE = new TopicsEditBinder(1, FragmentTopicsEditDialogBinding.class, "bind",
            "bind(Landroid/view/View;)Lde/syvorix/mobile/databinding/FragmentTopicsEditDialogBinding;", 0);

    @Override
    public final Object invoke(Object rootView) {
        View view = (View) rootView;
        // id holds the ID of the lookup in progress. If the Button is missing, id still holds the
        // third ID when control reaches the error report.
        int id = 2131363046;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131363046);
        if (recyclerView != null) {
            id = 2131363047;
            if ((TextView) ViewBindings.findChildViewById(view, 2131363047) != null) {
                id = 2131363048;
                Button button = (Button) ViewBindings.findChildViewById(view, 2131363048);
                if (button != null) {
                    id = 2131363049;
                    View divider = ViewBindings.findChildViewById(view, 2131363049);
                    if (divider != null) {
                        id = 2131363050;
                        View includedView = ViewBindings.findChildViewById(view, 2131363050);
                        if (includedView != null) {
                            IncludedViewBinding included = IncludedViewBinding.bind(includedView);
                            // The cast throws ClassCastException unless the root view is a
                            // ConstraintLayout.
                            ConstraintLayout root = (ConstraintLayout) view;
                            return new FragmentTopicsEditDialogBinding(recyclerView, button, divider, included);
                        }
                    }
                }
            }
        }
        // The message ends with the resource name of id. Null is returned only if
        // ErrorReporter.fail returns.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    public TopicsEditBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
