/*
 * Pushes each animation frame's value from a ValueAnimator into a ValueTarget.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimatorUpdateAdapter implements ValueAnimator.AnimatorUpdateListener {
    public final ValueTarget target;

    public AnimatorUpdateAdapter(ValueTarget target) {
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // This assumes a float animator; any other animated value type makes this cast throw
        // ClassCastException.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();

        this.target.setValue(floatValue);
    }
}
