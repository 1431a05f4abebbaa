/*
 * Animator update listener that passes each animated float value to the nn5 held in the bottom
 * sheet behavior's field i, and does nothing while that field is null.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public BottomSheetAnimatorListener(BottomSheetBehavior bottomSheetBehavior) {
        this.behavior = bottomSheetBehavior;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast assumes the animator produces Float values, and any other value type throws
        // ClassCastException on every frame.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        nn5 shapeDrawable = this.behavior.i;
        if (shapeDrawable != null) {
            shapeDrawable.n(floatValue);
        }
    }
}
