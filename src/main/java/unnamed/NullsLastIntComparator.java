/*
 * Orders Integer values ascending by subtraction, except that -1 sorts before every other value
 * and two -1 values compare equal.
 */
package unnamed;

import java.util.Comparator;

public final class NullsLastIntComparator implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        Integer priorityA = (Integer) o;
        Integer priorityB = (Integer) o1;
        if (priorityA == -1) {
            return priorityB == -1 ? 0 : -1;
        } else if (priorityB == -1) {
            return 1;
        } else {
            return priorityA - priorityB;
        }
    }
}
