/*
 * Passes each frame of a ValueAnimator's float value to an AnimationOwner through updateProgress.
 * When the value reaches the target, the listener clears the owner's active animator and moves the
 * owner to its next state.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimatorValueUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimationOwner owner;
    public final float targetValue;

    public AnimatorValueUpdateListener(AnimationOwner animationOwner, float f) {
        this.owner = animationOwner;
        this.targetValue = f;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object animatedValue = valueAnimator.getAnimatedValue();
        float floatValue = ((Float) animatedValue).floatValue();
        this.owner.updateProgress(floatValue);
        // The test is exact float equality, so completion is only seen on a frame whose value is
        // exactly targetValue, such as the animator's final value.
        if (floatValue == this.targetValue) {
            this.owner.activeAnimator = null;
            AnimationOwner animationOwner = this.owner;
            Expansion.State state = animationOwner.currentState;
            // A Reversing state whose reversing flag is set, heading to a non-zero target, becomes
            // Reversing(false). Every other case returns to Idle, including any arrival at 0.
            if ((state instanceof Expansion.State.Reversing) && ((Expansion.State.Reversing) state).reversing && this.targetValue != 0.0f) {
                state = new Expansion.State.Reversing(false);
            } else {
                state = Expansion.State.Idle.INSTANCE;
            }
            animationOwner.setState(state);
            // activeAnimator is cleared again after setState, so the owner ends with none whatever
            // setState did.
            this.owner.activeAnimator = null;
        }
    }
}
