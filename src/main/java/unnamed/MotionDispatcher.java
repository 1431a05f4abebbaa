/*
 * Declares a touch-handling check and an animation start that returns a ProgressController for a
 * view.
 */
package unnamed;

import android.view.View;

public interface MotionDispatcher {
    boolean canHandleTouch();

    ProgressController startAnimation(View view, boolean useDefault, long size, float radius, float elevation, boolean clip, Density density, float scale);
}
