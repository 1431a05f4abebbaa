/*
 * Dismisses a view through a SwipeDismissBehavior. When w accepts the view, the view is shifted
 * out by its full width, made fully transparent and passed to listener b if one is set. It returns
 * whether the dismissal happened.
 */
package unnamed;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class SwipeDismissAction implements Dismissable {
    public final SwipeDismissBehavior behavior;

    public SwipeDismissAction(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
    }

    @Override
    public final boolean performDismiss(View view) {
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        if (swipeDismissBehavior.w(view)) {
            WeakHashMap<View, ViewPropertyAnimatorCompat> weakHashMap = ViewCompat.sViewPropertyAnimatorMap;
            // A layout direction of 1 is right-to-left.
            boolean isRtl = view.getLayoutDirection() == 1;
            int swipeDirection = swipeDismissBehavior.e;
            // The view moves left when e is 0 in right-to-left layout or 1 in left-to-right
            // layout; otherwise it moves right. For example, e 0 in left-to-right layout adds the
            // width.
            ViewCompat.offsetLeftAndRight(view, (swipeDirection == 0 && isRtl) || (swipeDirection == 1 && !isRtl) ? -view.getWidth() : view.getWidth());
            view.setAlpha(0.0f);
            com.google.android.material.snackbar.e listener = swipeDismissBehavior.b;
            if (listener != null) {
                listener.a(view);
            }
            return true;
        }
        return false;
    }
}
