/*
 * Builds child constraints with zero minimum width and height, a maximum width derived from the
 * incoming constraints and `size`, and the incoming maximum height.
 */
package unnamed;

public final class SpacingResolver {
    public static final long adjustSpacing(long constraints, boolean force, int mode, float size) {
        // The incoming maximum width is kept only when `force` is set or `mode` is 2, 4 or 5, and
        // the width is bounded; otherwise the width is unbounded.
        int maxWidth = (force || mode == 2 || mode == 4 || mode == 5) && LayoutConstraints.hasBoundedWidth(constraints) ? LayoutConstraints.maxWidth(constraints) : Integer.MAX_VALUE;
        // When minimum and maximum differ, `size` is rounded and clamped into that range: min 0,
        // max 300 and size 120.4 give 120. Equal bounds keep the maximum as it is.
        if (LayoutConstraints.minWidth(constraints) != maxWidth) {
            maxWidth = RangeMath.coerceIn(FloatMath.roundToInt(size), LayoutConstraints.minWidth(constraints), maxWidth);
        }
        return ((LayoutConstraints.Companion) null).create(0, maxWidth, 0, LayoutConstraints.maxHeight(constraints));
    }
}
