/*
 * Binds an inflated TV screen layout to a FragmentTvBinding by looking up each required child view
 * by id in a fixed order. INSTANCE is a function reference that can be used wherever a
 * one-argument Kotlin function is expected, and invoke does the work. Each lookup is nested inside
 * the success of the one before it, so the first missing view ends the chain. The id of that view
 * is passed to ErrorReporter, and invoke then returns null instead of a binding.
 */
package de.syvorix.mobile.ui.tv;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import de.syvorix.mobile.R;
import de.syvorix.mobile.ui.common.focus.FocusGroupRecyclerView;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import unnamed.AppBarBinding;
import unnamed.ErrorReporter;
import unnamed.FragmentTvBinding;
import unnamed.LottieFrameBinding;

public final class BindingFactory extends FunctionReferenceImpl implements Function1 {

    /**
     * The shared instance refers to FragmentTvBinding.bind with arity 1 and flags 0. TvFragment
     * hands it to its view-binding delegate.
     */
    public static final BindingFactory INSTANCE = new BindingFactory(1, FragmentTvBinding.class, "bind", "bind(Landroid/view/View;)Lde/syvorix/mobile/databinding/FragmentTvBinding;", 0);

    public BindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // Throws NullPointerException for a null view before any lookup runs.
        view.getClass();
        // Holds the id of the view looked up last, for the error message
        int id = R.id.appBar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBar);
        if (appBarLayout != null) {
            id = R.id.appBarTv;
            View appBarTvView = ViewBindings.findChildViewById(view, R.id.appBarTv);
            if (appBarTvView != null) {
                AppBarBinding appBarTv = AppBarBinding.bind(appBarTvView);
                id = R.id.error;
                View errorView = ViewBindings.findChildViewById(view, R.id.error);
                if (errorView != null) {
                    LottieFrameBinding error = LottieFrameBinding.bind(errorView);
                    // The root view itself is cast, so it must be a CoordinatorLayout or a
                    // ClassCastException follows.
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                    id = R.id.listTv;
                    FocusGroupRecyclerView focusGroupRecyclerView = (FocusGroupRecyclerView) ViewBindings.findChildViewById(view, R.id.listTv);
                    if (focusGroupRecyclerView != null) {
                        id = R.id.refresh;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.refresh);
                        if (swipeRefreshLayout != null) {
                            id = R.id.toolbar;
                            // The toolbar is only checked for presence and is not passed into the
                            // binding.
                            if (((Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar)) != null) {
                                id = R.id.txtTitleTv;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.txtTitleTv);
                                if (textView != null) {
                                    return new FragmentTvBinding(appBarLayout, appBarTv, error, coordinatorLayout, focusGroupRecyclerView, swipeRefreshLayout, textView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so id names the view that was missing. For
        // example, if appBar was found but appBarTv was not, id holds R.id.appBarTv and its
        // resource name goes into the message.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
