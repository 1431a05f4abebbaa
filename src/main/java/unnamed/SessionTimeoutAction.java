/*
 * Wraps a key, a timeout in milliseconds and a scheduler into a two-argument function. When
 * invoked with a composer, it runs PickDate2.SideEffect with them.
 */
package unnamed;

public final class SessionTimeoutAction implements TwoArgFunction {
    public final String key;
    public final long timeoutMillis;
    public final Modifier2 scheduler;

    public SessionTimeoutAction(String key, long timeoutMillis, Modifier2 modifier2, int flags) {
        this.key = key;
        this.timeoutMillis = timeoutMillis;
        this.scheduler = modifier2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposerHandle composer = (ComposerHandle) p1;
        // The flags constructor argument and p2 are both ignored.
        int changed = UnitDensity.spreadBits(1);
        PickDate2.SideEffect(this.key, timeoutMillis, scheduler, composer, changed);
        return UnitValue.INSTANCE;
    }
}
