/*
 * Restart lambda holding every argument of one r36.a call, so recomposition can repeat that call
 * with the same values. m takes the composer, only null-checks the Integer argument, and passes
 * the stored change bits with bit 1 set through ev2.a.
 */
package unnamed;

public final class PagerContent implements nr3 {
    public final xq3 onDismiss;
    public final z36 modifier;
    public final p79 sheetState;
    public final float elevation;
    public final boolean enabled;
    public final v39 painter;
    public final long backgroundColor;
    public final long contentColor;
    public final long scrimColor;
    public final nr3 header;
    public final nr3 content;
    public final s36 sheetShape;
    public final ca1 footer;
    /**
     * changed holds the caller's change bits; flags is passed to r36.a as given.
     */
    public final int changed;
    public final int flags;

    public PagerContent(xq3 onDismiss, z36 modifier, p79 sheetState, float elevation, boolean enabled, v39 painter, long backgroundColor, long contentColor, long scrimColor, nr3 header, nr3 content, s36 sheetShape, ca1 footer, int changed, int flags) {
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.elevation = elevation;
        this.enabled = enabled;
        this.painter = painter;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.scrimColor = scrimColor;
        this.header = header;
        this.content = content;
        this.sheetShape = sheetShape;
        this.footer = footer;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object m(Object object, Object object2) {
        qd1 composer = (qd1) object;
        ((Integer) object2).getClass();
        int updatedFlags = ev2.a(this.changed | 1);
        r36.a(this.onDismiss, this.modifier, this.sheetState, this.elevation, this.enabled, this.painter, this.backgroundColor, this.contentColor, this.scrimColor, this.header, this.content, this.sheetShape, this.footer, composer, updatedFlags, this.flags);
        return gra.a;
    }
}
