/*
 * Static helpers for error-state views. They toggle the visibility of a Lottie frame binding or an
 * error-state view group, and fill the error-state title, subtitle and image from an ErrorType.
 * bindErrorStateWithRetry does the same binding as bindErrorState and also wires the retry button.
 * bindThrowableState maps a throwable onto an ErrorType and then delegates to
 * bindErrorStateWithRetry.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Functions for showing, hiding and binding error state views.
 */
public final class ViewStateUtils {

    public static final void showViewHolder(LottieFrameBinding binding) {
        binding.rootView.setVisibility(View.VISIBLE);
    }

    public static final void hideViewHolder(LottieFrameBinding binding) {
        // GONE, so the hidden view takes no layout space.
        binding.rootView.setVisibility(View.GONE);
    }

    public static final void showView(ErrorStateViews views) {
        View root = views.root;
        root.setVisibility(View.VISIBLE);
    }

    public static final void hideView(ErrorStateViews views) {
        View root = views.root;
        root.setVisibility(View.GONE);
    }

    /**
     * Sets only the texts and the image; any click listener already on the button is left as it
     * was.
     */
    public static final void bindErrorState(ErrorStateViews views, ErrorType type) {
        ImageView image = views.image;
        TextView subtitle = views.subtitle;
        TextView title = views.title;

        int titleText;
        int subtitleText;
        int imageRes;
        // Only the first ErrorType constant has its own texts and image
        switch (type.ordinal()) {
            case 0:
                titleText = 2132017605;
                subtitleText = 2132017606;
                imageRes = 2131231064;
                break;
            default:
                titleText = 2132017608;
                subtitleText = 2132017609;
                imageRes = 2131231065;
                break;
        }
        title.setText(titleText);
        subtitle.setText(subtitleText);
        image.setImageResource(imageRes);
    }

    public static final void bindErrorStateWithRetry(ErrorStateViews views, ErrorType type, Function1<? super View, Unit> onRetry) {
        ImageView image = views.image;
        TextView subtitle = views.subtitle;
        TextView title = views.title;

        int titleText;
        int subtitleText;
        int imageRes;
        // Only the first ErrorType constant has its own texts and image
        switch (type.ordinal()) {
            case 0:
                titleText = 2132017605;
                subtitleText = 2132017606;
                imageRes = 2131231064;
                break;
            default:
                titleText = 2132017608;
                subtitleText = 2132017609;
                imageRes = 2131231065;
                break;
        }
        title.setText(titleText);
        subtitle.setText(subtitleText);
        image.setImageResource(imageRes);
        // Each call replaces the button's listener; the lambda passes the clicked view to onRetry.
        views.button.setOnClickListener(view -> onRetry.invoke(view));
    }

    public static final void bindThrowableState(ErrorStateViews views, Throwable throwable, Function1<? super View, Unit> onRetry) {
        // Starts from SERVER_ERROR. Only an ErrorResponseException whose type is DEVICE_OFFLINE
        // maps to DEVICE_OFFLINE; a null throwable, any other exception type and any other error
        // type all give SERVER_ERROR.
        ErrorType a1 = ErrorType.SERVER_ERROR;
        if ((throwable != null) && (throwable instanceof ErrorResponseException) && ((ErrorResponseException) throwable).type == ErrorType.DEVICE_OFFLINE) {
            a1 = ErrorType.DEVICE_OFFLINE;
        }
        bindErrorStateWithRetry(views, a1, onRetry);
    }
}
