/*
 * Animation that runs a SwipeRefreshLayout's animation progress in reverse.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAnimation
extends Animation {
    public final SwipeRefreshLayout layout;

    public SwipeRefreshAnimation(SwipeRefreshLayout swipeRefreshLayout) {
        this.layout = swipeRefreshLayout;
    }

    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        // f runs from 0 to 1, so progress falls from 1 to 0; halfway through it is 0.5.
        this.layout.setAnimationProgress(1.0f - f);
    }
}
