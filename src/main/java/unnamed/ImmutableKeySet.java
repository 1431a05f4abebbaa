/*
 * Read-only set over the keys of an i97 map, whose iterator is db7 given the comparator and the
 * map. Size and membership delegate to the map. equals compares sizes first, then takes shortcut
 * comparisons against another ImmutableKeySet or a cb7, and otherwise falls back to the superclass
 * comparison.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class ImmutableKeySet<E> extends r2<E> implements jh4 {
    /**
     * Shared empty instance built with iw2.a for both objects and i97.c_3 as the map.
     */
    public static final ImmutableKeySet EMPTY = new ImmutableKeySet(iw2.a, iw2.a, i97.c_3);
    public final Object comparator;
    public final Object order;
    public final i97<E, ja5> map;

    public ImmutableKeySet(Object comparator, Object order, i97<E, ja5> map) {
        super();
        // getClass throws NullPointerException on a null map, so construction fails early.
        map.getClass();
        this.comparator = comparator;
        this.order = order;
        this.map = map;
    }

    @Override
    public final int a() {
        return this.map.e();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof Set) {
                int size = a();
                Set otherSet = (Set) obj;
                // Unequal sizes settle the result before any element comparison.
                if (size != otherSet.size()) {
                    return false;
                }
                if (obj instanceof ImmutableKeySet) {
                    // Compares both maps' a_4 structures, using KeyEqualityPredicate for each
                    // entry pair.
                    return this.map.a_4.g(((ImmutableKeySet) obj).map.a_4, KeyEqualityPredicate.INSTANCE);
                }
                if (!(obj instanceof cb7)) {
                    return super.equals(obj);
                }
                // A cb7 is compared through its d.c_3 structure, using ValueEqualityPredicate for
                // each pair.
                return this.map.a_4.g(((cb7) obj).d.c_3, ValueEqualityPredicate.INSTANCE);
            }
            return false;
        }
        return true;
    }

    @Override
    public final Iterator<E> iterator() {
        return new db7<>(this.comparator, this.map);
    }
}
