package unnamed;

import java.util.Comparator;

/**
 * Orders m9b objects by their long b ascending. Long.compare avoids the overflow that subtraction
 * could cause.
 */
public final class TimestampComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return Long.compare(((m9b) o1).b, ((m9b) o2).b);
    }
}
