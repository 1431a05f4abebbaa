/*
 * Drives the swipe animation of a TeaserSwipeViewHolder: each frame passes the animated float to
 * setOffset, and the frame that reaches targetValue clears activeAnimator and sets the next swipe
 * action.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TeaserSwipeViewHolder target;
    public final float targetValue;

    public AnimationUpdateListener(TeaserSwipeViewHolder viewHolder, float targetValue) {
        this.target = viewHolder;
        this.targetValue = targetValue;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object animatedValue = valueAnimator.getAnimatedValue();
        float floatValue = ((Float) animatedValue).floatValue();
        TeaserSwipeViewHolder viewHolder = this.target;
        viewHolder.setOffset(floatValue);
        float f = this.targetValue;
        // This is exact float equality, so the branch runs only on a frame whose value equals
        // targetValue.
        if (floatValue == f) {
            viewHolder.activeAnimator = null;
            SwipeState.Action currentSwipeAction = viewHolder.swipeListener;
            // An active Reveal that ends away from 0 becomes an inactive Reveal. Anything else,
            // including any animation back to 0, becomes Hide.
            if ((currentSwipeAction instanceof SwipeState.Action.Reveal) && ((SwipeState.Action.Reveal) currentSwipeAction).active && f != 0.0f) {
                currentSwipeAction = new SwipeState.Action.Reveal(false);
            } else {
                currentSwipeAction = SwipeState.Action.Hide.INSTANCE;
            }
            viewHolder.setSwipeListener(currentSwipeAction);
            viewHolder.activeAnimator = null;
        }
    }
}
