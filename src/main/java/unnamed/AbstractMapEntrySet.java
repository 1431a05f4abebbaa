/*
 * Supplies membership and removal checks for a map entry-set view by casting itself to q97 and
 * delegating to the map in its field a. An argument that is not a Map.Entry is rejected with false
 * before any lookup.
 */
package unnamed;

import java.util.Map;

public abstract class AbstractMapEntrySet<E extends Map.Entry<? extends K, ? extends V>, K, V> extends h2<E> {
    public AbstractMapEntrySet() {
        super(0);
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        q97 entrySet = (q97) this;
        Object key = entry.getKey();
        m97 map = entrySet.a;
        Object value = map.get(key);
        // A non-null mapped value decides by equals. A null from get is ambiguous, so the entry
        // matches only if its own value is null and containsKey confirms the key is present.
        if (value != null) {
            return value.equals(entry.getValue());
        }
        if (entry.getValue() != null || !map.containsKey(entry.getKey()))
            return false;
        return true;
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        q97 entrySet = (q97) this;
        Object key = entry.getKey();
        Object value = entry.getValue();
        // Passes the key and value together, so removal is keyed on the entry's value as well as
        // its key.
        return entrySet.a.remove(key, value);
    }
}
