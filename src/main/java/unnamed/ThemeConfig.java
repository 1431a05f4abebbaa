/*
 * Reads a ripple flag and width and height limits from theme attributes of the given context,
 * defaulting to false or 0. It also records the display density. Everything is fixed at
 * construction.
 */
package unnamed;

import android.content.Context;

public final class ThemeConfig {
    /**
     * Math.round(5.1f) gives 5.
     */
    public static final int DEFAULT_RADIUS = Math.round(5.1f);

    public final boolean enableRipple;
    public final int minWidth;
    public final int maxWidth;
    public final int maxHeight;
    public final float density;

    public ThemeConfig(Context context) {
        boolean enableRipple = ThemeAttributes.resolveBoolean(context, 2130969043, false);
        int min = ThemeResolver.resolveInt(context, 2130969042, 0);
        int width = ThemeResolver.resolveInt(context, 2130969041, 0);
        int height = ThemeResolver.resolveInt(context, 2130968901, 0);
        // Captured alongside the attribute values so later code can convert between dp and pixels.
        float f = context.getResources().getDisplayMetrics().density;
        this.enableRipple = enableRipple;
        this.minWidth = min;
        this.maxWidth = width;
        this.maxHeight = height;
        this.density = f;
    }
}
