/*
 * Captures the arguments of one Composables.content call so it can be replayed with whatever
 * composer invoke receives. The Integer passed as the second argument is unboxed but not used.
 */
package unnamed;

public final class ComposableWrapper4 implements Function2 {
    public final long maxWidth;
    public final Modifier modifier;
    public final Function0 content;
    public final Function1 minLineDimension;
    public final int changed;

    public ComposableWrapper4(Function0 content, long maxWidth, Function1 minLineDimension, Modifier modifier, int changed) {
        this.content = content;
        this.maxWidth = maxWidth;
        this.minLineDimension = minLineDimension;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1,Object p2){
        Composer composer = (Composer)p1;
        ((Integer) p2).intValue();
        // Forces the lowest bit of the captured change mask, spreads it, and passes the result as
        // the changed flags.
        int changed = UnitDensity.spreadBits(this.changed | 0x1);
        Composables.content(this.content, this.maxWidth, this.minLineDimension, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
