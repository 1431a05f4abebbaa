package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieFrameBinding implements d2b {
    public final FrameLayout rootView;

    public LottieFrameBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * Binding succeeds only if the lottieView child exists; otherwise the error names the missing
     * ID by resource name.
     */
    public static LottieFrameBinding bind(View rootView) {
        LottieAnimationView lottieView = (LottieAnimationView) sr0.e(rootView, R.id.lottieView);
        if (lottieView != null) {
            return new LottieFrameBinding((FrameLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(R.id.lottieView);
        ErrorUtils.raise("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
