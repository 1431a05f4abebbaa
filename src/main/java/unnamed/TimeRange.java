/*
 * Immutable pair of long start and end values, with no ordering checked between them.
 */
package unnamed;

public final class TimeRange {

    public final long startValue;

    public final long endValue;

    public TimeRange(long startValue, long endValue) {
        this.startValue = startValue;
        this.endValue = endValue;
    }
}
