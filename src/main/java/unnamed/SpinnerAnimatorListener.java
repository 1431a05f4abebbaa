/*
 * Drives a repeating spinner animation: on each repeat it updates the drawable with 1.0, saves
 * trim and rotation as the next cycle's starting values and moves to the next color. A pending
 * restart instead cancels and relaunches the animator with a 1332 ms duration; otherwise
 * rotationOffset grows by one per cycle, and starting resets it to zero.
 */
package unnamed;

import android.animation.Animator;

public final class SpinnerAnimatorListener implements Animator.AnimatorListener {
    public final SpinnerDrawable drawable;
    public final SpinnerDrawable.SpinnerState state;

    public SpinnerAnimatorListener(SpinnerDrawable spinnerDrawable, SpinnerDrawable.SpinnerState spinnerState) {
        this.drawable = spinnerDrawable;
        this.state = spinnerState;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        SpinnerDrawable spinnerDrawable = drawable;
        SpinnerDrawable.SpinnerState spinnerState = state;
        spinnerDrawable.updateState(1.0f, spinnerState, true);
        // The previous values are copied only after updateState, so they hold what that call left.
        spinnerState.prevStartTrim = spinnerState.startTrim;
        spinnerState.prevEndTrim = spinnerState.endTrim;
        spinnerState.prevRotation = spinnerState.rotation;
        // The modulo wraps the index; with 3 colors, index 2 moves to 0.
        spinnerState.setColorIndex((spinnerState.colorIndex + 1) % spinnerState.colors.length);
        if (spinnerDrawable.restarting) {
            spinnerDrawable.restarting = false;
            // The animator is canceled before its duration is changed and started again, and no
            // rotation step is added on this path.
            animator.cancel();
            animator.setDuration(1332);
            animator.start();
            if (spinnerState.hasPendingReset) {
                spinnerState.hasPendingReset = false;
            }
            return;
        }
        spinnerDrawable.rotationOffset += 1.0f;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        drawable.rotationOffset = 0.0f;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }
}
