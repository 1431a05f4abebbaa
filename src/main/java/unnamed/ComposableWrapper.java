/*
 * Captures the arguments of an eb9.c call so the call can be replayed later. On m it casts the
 * composer, rebuilds the change bits from the stored flags and calls eb9.c with the stored
 * modifier, style, shape and two content blocks.
 */
package unnamed;

public final class ComposableWrapper implements nr3 {
    public final int changedFlags;
    public final ca1 defaultContent;
    public final boolean enabled;
    public final z36 modifier;
    public final ca1 pressedContent;
    public final r86 shape;
    public final mb9 style;

    public ComposableWrapper(z36 modifier, mb9 style, boolean enabled, r86 shape, ca1 pressedContent, ca1 defaultContent, int changedFlags) {
        this.modifier = modifier;
        this.style = style;
        this.enabled = enabled;
        this.shape = shape;
        this.pressedContent = pressedContent;
        this.defaultContent = defaultContent;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object m(Object composerObj, Object changed) {
        qd1 composer = (qd1) composerObj;
        ((Integer) changed).getClass();
        // The low bit is set before ev2.a transforms the flags, so a stored 0 enters ev2.a as 1.
        int spreadBits = ev2.a(this.changedFlags | 1);
        eb9.c(this.modifier, this.style, this.enabled, this.shape, this.pressedContent, this.defaultContent, composer, spreadBits);
        return gra.a;
    }
}
