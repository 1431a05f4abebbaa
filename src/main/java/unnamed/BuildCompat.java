/*
 * Evaluates once, when the class loads, whether the device runs API level 34 or newer.
 */
package unnamed;

import android.os.Build;

public final class BuildCompat {
    public static final boolean IS_AT_LEAST_API_34 = Build.VERSION.SDK_INT >= 34;
}
