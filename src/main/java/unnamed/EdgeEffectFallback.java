/*
 * Static helpers around EdgeEffect. Each method tries a single call and catches any Throwable it
 * raises, so a caller always gets an object or a number back.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

// Each call falls back to the older EdgeEffect API when the newer one fails.
public final class EdgeEffectFallback {
    public static EdgeEffect create(Context context) {
        try {
            return new EdgeEffect(context, null);
        } catch (Throwable e) {
            // The context-only constructor needs no attribute set.
            return new EdgeEffect(context);
        }
    }

    public static float getDistance(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable e) {
            // When getDistance is missing or throws, the distance is reported as zero.
            return 0.0f;
        }
    }

    public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        try {
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        } catch (Throwable e) {
            // The older onPull still applies the pull but returns nothing, so the fallback reports
            // 0 as the consumed amount.
            edgeEffect.onPull(deltaDistance, displacement);
            return 0.0f;
        }
    }
}
