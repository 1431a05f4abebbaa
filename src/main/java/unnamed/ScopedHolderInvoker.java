/*
 * When composer.D passes for the low bits of p2, calls holder.a.a with the stored value, the
 * composer and 0. Otherwise it calls composer.x(). Both paths return gra.a.
 */
package unnamed;

public final class ScopedHolderInvoker implements nr3 {

    public final p66<Object> holder;
    public final Object value;

    public ScopedHolderInvoker(p66<Object> holder, Object value) {
        this.holder = holder;
        this.value = value;
    }

    @Override
    public final Object m(Object p1, Object p2) {
        qd1 composer = (qd1) p1;
        int dirty = ((Number) p2).intValue();
        if (composer.D(dirty & 1, (dirty & 3) != 2)) {
            this.holder.a.a(this.value, composer, 0);
        } else {
            composer.x();
        }
        return gra.a;
    }
}
