/*
 * Picks the SelectorStrategy once at class load: ApiLevel24Strategy on SDK 24 and up, otherwise
 * LegacyStrategy.
 */
package unnamed;

import android.os.Build;

public final class PlatformSelector {
    public static final SelectorStrategy strategy;

    static {
        if (Build.VERSION.SDK_INT >= 24) {
            strategy = new ApiLevel24Strategy();
        } else {
            strategy = new LegacyStrategy();
        }
    }
}
