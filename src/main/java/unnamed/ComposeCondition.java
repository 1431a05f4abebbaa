/*
 * Casts its three arguments and calls the composer's D with flags bit 0 and whether flags & 17
 * isn't 16. It calls x() when D returns false, and always returns gra.a.
 */
package unnamed;

public final class ComposeCondition implements or3 {
    @Override
    public final Object a(Object box, Object composer, Object bandedFlags) {
        bg8 box2 = (bg8) box;
        qd1 composer2 = (qd1) composer;
        int flags = ((Integer) bandedFlags).intValue();
        box2.getClass();
        if (!composer2.D(flags & 1, (flags & 17) != 16)) {
            composer2.x();
        }
        return gra.a;
    }
}
