/*
 * Captures the arguments of a gba.b call so the call can be replayed later. On m it casts the
 * composer, rebuilds the change bits from the stored flags and calls gba.b with the stored values.
 */
package unnamed;

public final class ComposableCallback implements nr3 {
    public final int changedFlags;
    public final ca1 content;
    public final cca colors;
    public final boolean enabled;
    public final z36 modifier;
    public final zs7 source;
    public final ca1 trailingContent;

    public ComposableCallback(zs7 source, ca1 content, cca colors, z36 modifier, boolean enabled, ca1 trailingContent, int changedFlags) {
        this.source = source;
        this.content = content;
        this.colors = colors;
        this.modifier = modifier;
        this.enabled = enabled;
        this.trailingContent = trailingContent;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object m(Object composerObj, Object changed) {
        qd1 composer = (qd1) composerObj;
        ((Integer) changed).getClass();
        // The low bit is set before ev2.a transforms the flags, so a stored 0 enters ev2.a as 1.
        int spreadBits = ev2.a(this.changedFlags | 1);
        gba.b(this.source, this.content, this.colors, this.modifier, this.enabled, this.trailingContent, composer, spreadBits);
        // gra.a is returned as the result value m must produce.
        return gra.a;
    }
}
