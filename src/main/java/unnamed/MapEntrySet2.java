/*
 * An entry-set view over an EntryMap. add rejects every entry with UnsupportedOperationException,
 * and membership is answered by looking the entry's key up in the backing map.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet2<K, V> extends AbstractEntrySet {
    public final EntryMap<K, V> map;

    public MapEntrySet2(EntryMap<K, V> entryMap) {
        this.map = entryMap;
    }

    @Override
    public final boolean add(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        entry.getClass();
        throw new UnsupportedOperationException();
    }

    @Override
    public final int a() {
        this.map.c();
        throw null;
    }

    @Override
    public final void clear() {
        this.map.getClass();
        throw null;
    }

    @Override
    public final boolean e(Map.Entry entry) {
        entry.getClass();
        entry.getKey();
        entry.getValue();
        this.map.getClass();
        throw null;
    }

    /**
     * A null entry throws at once. A non-null mapped value must equal the entry's value. A null
     * mapped value matches only if the entry's value is null and the key is present, which tells
     * an absent key from a null value.
     */
    @Override
    public final boolean b(Map.Entry entry) {
        entry.getClass();
        Map source = this.map;
        source.getClass();
        Object value = source.get(entry.getKey());
        if (value != null) {
            return value.equals(entry.getValue());
        }
        if (entry.getValue() == null && source.containsKey(entry.getKey())) {
            return true;
        }
        return false;
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        this.map.getClass();
        throw null;
    }
}
