/*
 * Orders TraceTimeline entries by startTime through TraceHelper.compareNullable; any other
 * argument type fails the cast.
 */
package unnamed;

import java.util.Comparator;

public final class StartTimeComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return TraceHelper.compareNullable(((TraceTimeline.Entry) first).startTime, ((TraceTimeline.Entry) second).startTime);
    }
}
