/*
 * Builds a FragmentCategoryBinding from the inflated category layout. It looks up nine child views
 * by id in a fixed, nested order, so the first missing view stops the search, and two of them are
 * bound as nested bindings. On success it returns the binding with every view found. On failure it
 * reports the resource name of the id that was missing and returns null. INSTANCE is the binder
 * that CategoryFragment passes to its view binding delegate.
 */
package de.syvorix.mobile.ui.category;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import de.syvorix.mobile.ui.common.focus.FocusGroupRecyclerView;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import unnamed.ErrorReporter;
import unnamed.ErrorStateViews;
import unnamed.FragmentCategoryBinding;
import unnamed.LottieFrameBinding;

public final class ViewBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Function reference metadata: arity 1 and a bind method on FragmentCategoryBinding that takes
     * a View.
     */
    public static final ViewBinder INSTANCE = new ViewBinder(1, FragmentCategoryBinding.class, "bind",
            "bind(Landroid/view/View;)Lde/syvorix/mobile/databinding/FragmentCategoryBinding;", 0);

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        // A null check on the view; the cast above needs the argument to be a View.
        view.getClass();
        // Holds the id of the view being looked up, for the error message
        int viewId = 2131361985;
        // viewId is set just before each lookup. For example, if the app bar is found but the tab
        // layout is not, viewId already holds the tab layout id when the error is reported.
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, 2131361985);
        if (appBarLayout != null) {
            viewId = 2131361986;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, 2131361986);
            if (tabLayout != null) {
                viewId = 2131361987;
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(view, 2131361987);
                if (coordinatorLayout != null) {
                    viewId = 2131361988;
                    View topBar = ViewBindings.findChildViewById(view, 2131361988);
                    if (topBar != null) {
                        // The top bar and the lottie frame are included layouts, so each is
                        // wrapped in its own binding instead of being used as a raw view.
                        ErrorStateViews topBarBinding = ErrorStateViews.bind(topBar);
                        viewId = 2131361989;
                        View lottieFrame = ViewBindings.findChildViewById(view, 2131361989);
                        if (lottieFrame != null) {
                            LottieFrameBinding lottieFrameBinding = LottieFrameBinding.bind(lottieFrame);
                            viewId = 2131361990;
                            FocusGroupRecyclerView recyclerView = (FocusGroupRecyclerView) ViewBindings.findChildViewById(view, 2131361990);
                            if (recyclerView != null) {
                                viewId = 2131361991;
                                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, 2131361991);
                                if (swipeRefresh != null) {
                                    viewId = 2131361992;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131361992);
                                    if (toolbar != null) {
                                        viewId = 2131361993;
                                        TextView noResults = (TextView) ViewBindings.findChildViewById(view, 2131361993);
                                        if (noResults != null) {
                                            LinearLayout root = (LinearLayout) view;
                                            return new FragmentCategoryBinding(appBarLayout, tabLayout, coordinatorLayout,
                                                    topBarBinding, lottieFrameBinding, recyclerView, swipeRefresh, toolbar,
                                                    noResults);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException for an unknown id; for the ids above
        // it produces the name used in the message.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        return null;
    }

    /**
     * Passes the reference metadata to FunctionReferenceImpl, and INSTANCE supplies it.
     */
    public ViewBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
