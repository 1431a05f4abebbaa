/*
 * Walks the inherited array b as alternating key and value slots. Each step reads one pair from
 * cursor d and advances the cursor by two, then wraps the pair with the owning map in a y86.
 */
package unnamed;

public final class MapEntryIterator<K, V> extends cka {
    public final r97<K, V> map;

    public MapEntryIterator(r97<K, V> map) {
        super(0);
        this.map = map;
    }

    @Override
    public final Object next() {
        int i = d;
        d = i + 2;
        Object[] entries = b;
        Object key = entries[i];
        Object value = entries[i + 1];
        r97<K, V> owner = map;
        return new y86<>(owner, key, value);
    }
}
