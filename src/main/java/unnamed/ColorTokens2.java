/*
 * Static table of packed color values, each a long built once at class load by ColorUtils. The
 * first nine are built from four 0–255 channel arguments in their initializers, and the rest are
 * assigned in the static block.
 */
package unnamed;

public final class ColorTokens2 {
    public static final long COLOR_1 = ColorUtils.argb(250, 125, 25, 255);
    public static final long COLOR_2 = ColorUtils.argb(83, 140, 255, 255);
    public static final long COLOR_3 = ColorUtils.argb(255, 255, 255, 255);
    public static final long COLOR_4 = ColorUtils.argb(255, 255, 255, 26);
    public static final long COLOR_5 = ColorUtils.argb(255, 255, 255, 51);
    public static final long COLOR_6 = ColorUtils.argb(255, 255, 255, 102);
    public static final long COLOR_7 = ColorUtils.argb(255, 255, 255, 153);
    public static final long COLOR_8 = ColorUtils.argb(255, 255, 255, 222);
    public static final long COLOR_9 = ColorUtils.argb(251, 250, 250, 255);
    /**
     * These finals are assigned only in the static block below, in the order written there, so
     * each is set exactly once before any code can read the class.
     */
    public static final long COLOR_10;
    public static final long COLOR_11;
    public static final long COLOR_12;
    public static final long COLOR_13;
    public static final long COLOR_14;
    public static final long COLOR_15;
    public static final long COLOR_16;
    public static final long COLOR_17;
    public static final long COLOR_18;

    static {
        ColorUtils.rgb(150, 153, 156);
        COLOR_10 = ColorUtils.argb(0, 0, 0, 0);
        COLOR_11 = ColorUtils.argb(0, 0, 0, 77);
        COLOR_12 = ColorUtils.argb(0, 0, 0, 128);
        COLOR_13 = ColorUtils.argb(37, 41, 46, 230);
        COLOR_14 = ColorUtils.argb(83, 86, 91, 255);
        COLOR_15 = ColorUtils.argb(31, 40, 48, 255);
        COLOR_16 = ColorUtils.argb(57, 67, 75, 255);
        ColorUtils.rgb(13, 17, 24);
        COLOR_17 = ColorUtils.argb(13, 17, 24, 255);
        // Unlike the others, this one is built from a single packed long instead of separate
        // channel values.
        COLOR_18 = ColorUtils.fromArgb(4280864341L);
    }
}
