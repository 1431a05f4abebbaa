/*
 * Builds a WebStoryBinding from an inflated root view by looking up each required child in a fixed
 * order: close button, error state, loading state, retry button, toolbar and web view. The error
 * and loading containers are bound to their own nested bindings. A single shared instance serves
 * as the function that the fragment's view-binding delegate calls with its view.
 */
package de.syvorix.mobile.ui.webstory;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import de.syvorix.mobile.R;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import unnamed.ErrorReporter;
import unnamed.ErrorStateViews;
import unnamed.LottieFrameBinding;
import unnamed.WebStoryBinding;

public final class ViewBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * The arity and signature string describe this object as a one-argument reference to the
     * static bind method of WebStoryBinding.
     */
    public static final ViewBindingFactory INSTANCE = new ViewBindingFactory(1, WebStoryBinding.class, "bind",
            "bind(Landroid/view/View;)Lde/syvorix/mobile/databinding/FragmentWebStoryBinding;", 0);

    public ViewBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        // i always holds the ID currently being looked up, so when a lookup returns null the code
        // at the end reports the first missing ID. For example, a layout that lacks the toolbar
        // reports the resource name of the toolbar ID.
        int i = R.id.closeButton;
        ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, R.id.closeButton);
        if (closeButton != null) {
            i = R.id.errorState;
            View errorStateView = ViewBindings.findChildViewById(view, R.id.errorState);
            if (errorStateView != null) {
                ErrorStateViews errorStateBinding = ErrorStateViews.bind(errorStateView);
                i = R.id.loadingState;
                View loadingStateView = ViewBindings.findChildViewById(view, R.id.loadingState);
                if (loadingStateView != null) {
                    LottieFrameBinding loadingStateBinding = LottieFrameBinding.bind(loadingStateView);
                    i = R.id.retry_button;
                    ImageView retryButton = (ImageView) ViewBindings.findChildViewById(view, R.id.retry_button);
                    if (retryButton != null) {
                        i = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (toolbar != null) {
                            i = R.id.webView;
                            WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.webView);
                            if (webView != null) {
                                // The root itself must be a FrameLayout; the cast throws for any
                                // other root type.
                                FrameLayout frameLayout = (FrameLayout) view;
                                return new WebStoryBinding(frameLayout, closeButton, errorStateBinding, loadingStateBinding, retryButton, toolbar, webView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The missing view's resource name is reported
        // and null is returned instead of a binding.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
