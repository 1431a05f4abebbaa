/*
 * A filter of kind 9. Its c method returns field f of field j of the given web item, and its e
 * method returns the negation of a Boolean.
 */
package unnamed;

public final class BooleanFilter extends e60 {
    public final int kind = 9;

    public BooleanFilter(vl1 valueSource) {
        super(valueSource);
    }

    @Override
    public final boolean c(web trackingItem) {
        trackingItem.getClass();
        return trackingItem.j.f;
    }

    @Override
    public final int d() {
        return this.kind;
    }

    @Override
    public final boolean e(Object obj) {
        // A non-Boolean or null argument fails here with an exception.
        return !((Boolean) obj).booleanValue();
    }
}
