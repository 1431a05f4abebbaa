/*
 * Two-argument function that returns the Long when the captured ValueRange contains it and null
 * otherwise. The first argument is cast but never consulted.
 */
package unnamed;

public final class RangeCheckFunction implements Function2 {
    public final ValueRange range;

    public RangeCheckFunction(ValueRange range) {
        this.range = range;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ObjectPredicate receiver = (ObjectPredicate) obj;
        Long value = (Long) obj2;
        long j = value;
        if (RangeChecks.contains(this.range, j)) {
            return value;
        }
        return null;
    }
}
