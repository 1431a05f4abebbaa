/*
 * Renders HeaderComposables.Header with the captured state and entry, passing on the composer it
 * receives and ignoring the Integer argument.
 */
package unnamed;

public final class HeaderContent implements Function2 {
    public final HeaderState state;
    public final BackStackEntry entry;
    public final int changed;

    public HeaderContent(HeaderState headerState, BackStackEntry backStackEntry, int changed) {
        this.state = headerState;
        this.entry = backStackEntry;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Forces the lowest bit of changed before spreading it into the flags that Header
        // receives.
        int flags = UnitDensity.spreadBits(this.changed | 1);
        HeaderComposables.Header(this.state, this.entry, composer, flags);
        return Unit.INSTANCE;
    }
}
