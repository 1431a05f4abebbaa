/*
 * On each animation frame, applies the animator's current Float value as both the horizontal and
 * vertical scale of the owner's view, so the view scales evenly.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ScaleAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewOwner owner;

    public ScaleAnimationListener(ViewOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float scale = (Float) animator.getAnimatedValue();
        View view = owner.view;
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
