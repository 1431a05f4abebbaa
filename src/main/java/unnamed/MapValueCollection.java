package unnamed;

import java.util.Iterator;

/**
 * Values view over an oa7 that keeps only a reference, so size, contains and iteration read the
 * map at each call. Size comes from map.a_4 and iteration from a za7 over the map.
 */
public final class MapValueCollection<K, V> extends t0<V> {
    public final oa7<K, V> map;

    public MapValueCollection(oa7<K, V> map) {
        this.map = map;
    }

    @Override
    public final int a() {
        return map.a_4.size();
    }

    @Override
    public final boolean contains(Object element) {
        return map.containsValue(element);
    }

    @Override
    public final Iterator<V> iterator() {
        return new za7<>(map);
    }
}
