/*
 * Shared multimap with no entries, built on EmptyMaps.EMPTY with size 0. asMap and getMultimap
 * both return the same underlying map.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

public final class EmptyMultimap extends BaseMultimap<Object, Object> {
    public static final EmptyMultimap EMPTY = new EmptyMultimap(EmptyMaps.EMPTY, 0);

    public EmptyMultimap(KeyedMap multimap, int size) {
        super(multimap, size);
    }

    @Override
    public final Map asMap() {
        return map;
    }

    @Override
    public final KeyedMap<Object, Collection<Object>> getMultimap() {
        // The raw-type double cast only changes the generic type; the object returned is the same.
        return (KeyedMap<Object, Collection<Object>>) (KeyedMap) map;
    }
}
