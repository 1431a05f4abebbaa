/*
 * TreeSet subclass whose only addition is a constructor that passes in a comparator, which then
 * decides both element order and which elements count as duplicates.
 */
package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

public final class ComparatorTreeSet<E> extends TreeSet<E> {
    public ComparatorTreeSet(Comparator comparator) {
        super(comparator);
    }
}
