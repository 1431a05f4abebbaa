/*
 * Captures every argument of one call to the composable zm8.a so the call can be replayed later as
 * a two-argument lambda. The constructor only stores the values. Each call to m casts its first
 * argument to the composer type qd1, then passes every stored field, that composer and a fixed
 * flag value to zm8.a. It then returns gra.a.
 */
package unnamed;

public final class ComposableSliderLambda implements nr3 {
    public final ca1 trackSource;
    public final z36 modifier;
    public final or3 onValueChange;
    public final cn8 colors;
    public final nr3 leadingContent;
    public final nr3 trailingContent;
    public final boolean enabled;
    public final int steps;
    public final v39 interactionSource;
    public final float thumbSize;
    public final long minValue;
    public final long maxValue;
    public final long startPadding;
    public final long endPadding;
    public final long trackHeight;
    public final ca1 tickSource;

    /**
     * The final changed parameter is accepted but not stored. The m method builds its own flags
     * from ev2.a(196609) instead.
     */
    public ComposableSliderLambda(z36 modifier, cn8 colors, nr3 leadingContent, nr3 trailingContent, or3 onValueChange, ca1 trackSource, int steps, boolean enabled, v39 interactionSource, float thumbSize, long minValue, long maxValue, long startPadding, long endPadding, long trackHeight, ca1 tickSource, int changed) {
        this.modifier = modifier;
        this.colors = colors;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.onValueChange = onValueChange;
        this.trackSource = trackSource;
        this.steps = steps;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.thumbSize = thumbSize;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.trackHeight = trackHeight;
        this.tickSource = tickSource;
    }

    @Override
    public final Object m(Object composer, Object changed) {
        qd1 composer2 = (qd1) composer;
        ((Integer) changed).getClass();
        // The Integer second argument was only null-checked just before this line. Its value never
        // reaches zm8.a.
        zm8.a(this.modifier, this.colors, this.leadingContent, this.trailingContent, this.onValueChange, this.trackSource, this.steps, this.enabled, this.interactionSource, this.thumbSize, this.minValue, this.maxValue, this.startPadding, this.endPadding, this.trackHeight, this.tickSource, composer2, ev2.a(196609));
        return gra.a;
    }
}
