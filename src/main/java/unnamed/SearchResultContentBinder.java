/*
 * Kotlin function reference that binds a root view into a SearchResultContentBinding. It looks up
 * the header, the animation frame, a text view and the recycler view in that order. Each lookup
 * goes ahead only if the one before it succeeded. If all four are found it returns the binding;
 * otherwise it reports the first missing id and returns null.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import de.syvorix.mobile.ui.common.focus.FocusGroupRecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SearchResultContentBinder
extends FunctionReferenceImpl
implements Function1 {
    public static final SearchResultContentBinder INSTANCE = new SearchResultContentBinder(1, SearchResultContentBinding.class, "bind",
            "bind(Landroid/view/View;)Lde/syvorix/mobile/databinding/FragmentSearchResultContentBinding;", 0);

    public SearchResultContentBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object object) {
        View view = (View)object;
        // n always holds the id currently being looked up, so the error message names the first
        // view that is missing.
        int n = 2131362825;
        View view2 = ViewBindings.findChildViewById(view, 2131362825);
        if (view2 != null) {
            ErrorStateViews searchHeaderBinding = ErrorStateViews.bind(view2);
            // The root itself must be a FrameLayout; otherwise this cast throws
            // ClassCastException.
            FrameLayout frameLayout = (FrameLayout)view;
            n = 2131362827;
            view2 = ViewBindings.findChildViewById(view, 2131362827);
            if (view2 != null) {
                LottieFrameBinding lottieFrameBinding = LottieFrameBinding.bind(view2);
                n = 2131362828;
                TextView textView = (TextView)ViewBindings.findChildViewById(view, 2131362828);
                if (textView != null) {
                    n = 2131362829;
                    FocusGroupRecyclerView focusGroupRecyclerView = (FocusGroupRecyclerView)ViewBindings.findChildViewById(view, 2131362829);
                    if (focusGroupRecyclerView != null) {
                        return new SearchResultContentBinding(searchHeaderBinding, frameLayout, lottieFrameBinding, textView, focusGroupRecyclerView);
                    }
                }
            }
        }
        // Reached when any of the four views is absent; the caller then receives null instead of a
        // binding.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
        return null;
    }
}
