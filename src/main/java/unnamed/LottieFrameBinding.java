/*
 * View binding for a frame layout that must contain a child with id lottieView. bind checks for
 * that child before it wraps the root.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.syvorix.mobile.R;

public final class LottieFrameBinding implements ViewBinding {
    public final FrameLayout rootView;

    public LottieFrameBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public static LottieFrameBinding bind(View rootView) {
        LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.lottieView);
        // Only the child's presence is checked and the found view is not kept. The root is cast to
        // FrameLayout, so any other root type throws ClassCastException.
        if (lottieView != null) {
            return new LottieFrameBinding((FrameLayout) rootView);
        }
        // The missing resource name goes into the failure message; null is returned only if
        // ErrorReporter.fail returns.
        String missingId = rootView.getResources().getResourceName(R.id.lottieView);
        ErrorReporter.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
