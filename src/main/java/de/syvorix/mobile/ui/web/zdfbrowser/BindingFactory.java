/*
 * Builds the typed view binding for the web screen from an inflated root view. The singleton is a
 * Kotlin function reference to FragmentWebBinding.bind, so it can be handed to a view-binding
 * delegate as a one-argument function. Each required child is looked up by ID in a fixed order,
 * and the first one that is missing stops construction.
 */
package de.syvorix.mobile.ui.web.zdfbrowser;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import unnamed.ErrorReporter;
import unnamed.ErrorStateViews;
import unnamed.FragmentWebBinding;
import unnamed.LottieFrameBinding;

public final class BindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1, owner FragmentWebBinding and name "bind" describe the referenced function; the
     * signature string must match it for reflection on the reference.
     */
    public static final BindingFactory INSTANCE = new BindingFactory(1, FragmentWebBinding.class, "bind",
            "bind(Landroid/view/View;)Lde/syvorix/mobile/databinding/FragmentWebBinding;", 0);

    @Override
    public final Object invoke(Object o) {
        View rootView = (View) o;
        // Holds the ID currently being looked up, so the failure report names exactly the first
        // child that was not found.
        int i = 2131363119;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, 2131363119);
        if (appBarLayout != null) {
            i = 2131363120;
            View errorView = ViewBindings.findChildViewById(rootView, 2131363120);
            if (errorView != null) {
                // The error child is itself wrapped in its own nested binding rather than kept as
                // a plain View.
                ErrorStateViews errorLayoutBinding = ErrorStateViews.bind(errorView);
                i = 2131363121;
                View loadingView = ViewBindings.findChildViewById(rootView, 2131363121);
                if (loadingView != null) {
                    LottieFrameBinding lottieFrameBinding = LottieFrameBinding.bind(loadingView);
                    i = 2131363128;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, 2131363128);
                    if (swipeRefreshLayout != null) {
                        i = 2131363129;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, 2131363129);
                        if (toolbar != null) {
                            i = 2131363130;
                            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131363130);
                            if (textView != null) {
                                i = 2131363131;
                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131363131);
                                if (frameLayout != null) {
                                    i = 2131363132;
                                    WebView webView = (WebView) ViewBindings.findChildViewById(rootView, 2131363132);
                                    if (webView != null) {
                                        // The root view itself must be a CoordinatorLayout; any
                                        // other root type fails this cast with a
                                        // ClassCastException.
                                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
                                        return new FragmentWebBinding(coordinatorLayout, appBarLayout, errorLayoutBinding, lottieFrameBinding, swipeRefreshLayout, toolbar, textView, frameLayout, webView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; the message carries the resource name of the
        // missing ID, and the method then returns null instead of a binding.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        return null;
    }

    public BindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
