package unnamed;

import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidComposeView;

/**
 * Tells a compose view's parent that the view was invalidated, passing the view as both child and
 * target.
 */
public final class ViewInvalidator {
    public static void invalidateParent(AndroidComposeView androidComposeView) {
        ViewParent parent = androidComposeView.getParent();
        // A view with no parent is skipped, so nothing is reported.
        if (parent != null) {
            parent.onDescendantInvalidated(androidComposeView, androidComposeView);
        }
    }
}
