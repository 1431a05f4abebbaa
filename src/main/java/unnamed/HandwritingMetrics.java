/*
 * Reads the scaled handwriting gesture line margin and handwriting slop from a ViewConfiguration,
 * widened to float.
 */
package unnamed;

import android.view.ViewConfiguration;

public final class HandwritingMetrics {
    public static float scaledLineMargin(ViewConfiguration configuration) {
        return configuration.getScaledHandwritingGestureLineMargin();
    }

    public static float scaledSlop(ViewConfiguration configuration) {
        return configuration.getScaledHandwritingSlop();
    }
}
