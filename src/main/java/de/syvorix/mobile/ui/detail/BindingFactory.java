/*
 * Turns an inflated detail-screen root view into a FragmentDetailBinding, wrapped as a Kotlin
 * function reference so it can be passed wherever a one-argument function is expected, as the
 * fragment's binding delegate does. invoke looks up each required child by ID in a fixed order and
 * binds the error-state and animation sub-layouts through their own bind methods. Only when every
 * lookup succeeds does it build the binding. Otherwise it reports the ID of the first missing view
 * and returns null.
 */
package de.syvorix.mobile.ui.detail;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import de.syvorix.mobile.R;
import de.syvorix.mobile.ui.common.focus.FocusGroupRecyclerView;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import unnamed.ErrorReporter;
import unnamed.ErrorStateViews;
import unnamed.FragmentDetailBinding;
import unnamed.LottieFrameBinding;

public final class BindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance; the arity, owner class, name and JVM signature describe the referenced bind
     * method to the Kotlin function-reference machinery.
     */
    public static final BindingFactory INSTANCE = new BindingFactory(1, FragmentDetailBinding.class, "bind", "bind(Landroid/view/View;)Lde/syvorix/mobile/databinding/FragmentDetailBinding;", 0);

    public BindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object rootView) {
        View view = (View) rootView;
        view.getClass();

        // viewId is set just before each lookup, so when a check fails it still holds the ID that
        // failed; e.g. if appBar and state are found but stream is not, the message names the
        // stream ID.
        int viewId = R.id.appBar;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBar);
        if (appBar != null) {
            viewId = R.id.state;
            View stateView = ViewBindings.findChildViewById(view, R.id.state);
            if (stateView != null) {
                ErrorStateViews stateViewBinding = ErrorStateViews.bind(stateView);

                viewId = R.id.stream;
                FocusGroupRecyclerView recyclerView = (FocusGroupRecyclerView) ViewBindings.findChildViewById(view, R.id.stream);
                if (recyclerView != null) {
                    viewId = R.id.stubAnimation;
                    View lottieView = ViewBindings.findChildViewById(view, R.id.stubAnimation);
                    if (lottieView != null) {
                        LottieFrameBinding lottieBinding = LottieFrameBinding.bind(lottieView);

                        // The root itself is used as the coordinator, so the layout's root must be
                        // a CoordinatorLayout or this cast throws.
                        CoordinatorLayout coordinator = (CoordinatorLayout) view;
                        viewId = R.id.swipeRefresh;
                        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipeRefresh);
                        if (swipeRefresh != null) {
                            viewId = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                            if (toolbar != null) {
                                return new FragmentDetailBinding(
                                        appBar,
                                        stateViewBinding,
                                        recyclerView,
                                        lottieBinding,
                                        coordinator,
                                        swipeRefresh,
                                        toolbar
                                );
                            }
                        }
                    }
                }
            }
        }

        // If we reach here, at least one view was missing
        String missingViewName = view.getResources().getResourceName(viewId);
        // getResourceName turns the numeric ID into its full resource name so the message
        // identifies the view.
        String errorMessage = "Missing required view with ID: ".concat(missingViewName);
        ErrorReporter.fail(errorMessage);
        return null;
    }
}
