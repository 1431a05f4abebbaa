package unnamed;

import android.os.Build;

/**
 * Holds the semantics key for the magnifier's position in the root, and checks whether the running
 * SDK level is 28 or higher.
 */
public final class MagnifierUtils {
    public static final AccessibilityKey<Fn0<OffsetValue>> magnifierPositionKey = new AccessibilityKey<>("MagnifierPositionInRoot");

    public static boolean isMagnifierSupported() {
        return Build.VERSION.SDK_INT >= 28;
    }
}
