/*
 * Re-invokes ComposePaintHelpersKt.drawContent with the captured content, modifier and enabled
 * flag, when called with a Composer and an Integer.
 */
package unnamed;

public final class ContentBinder implements Function2 {
    public final Modifier modifier;
    public final Function0 content;
    public final boolean enabled;
    public final int flags;

    /**
     * The argument order differs from drawContent's: flags come first, then content, modifier and
     * enabled.
     */
    public ContentBinder(int flags, Function0 content, Modifier modifier, boolean enabled) {
        this.modifier = modifier;
        this.content = content;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // Bit 0 is set in flags before spreading, and the Integer argument is otherwise ignored.
        ComposePaintHelpersKt.drawContent(UnitDensity.spreadBits(this.flags | 1), (Composer) composer, this.content, this.modifier, this.enabled);
        return Unit.INSTANCE;
    }
}
