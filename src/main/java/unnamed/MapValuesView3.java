package unnamed;

import java.util.Iterator;

/**
 * Values view over an m97. Size comes from c(), contains uses containsValue, and clear empties the
 * whole map.
 */
public final class MapValuesView3<K, V> extends e2<V> {
    public final m97<K, V> map;

    public MapValuesView3(m97<K, V> map) {
        this.map = map;
    }

    @Override
    public final int a() {
        return map.c();
    }

    @Override
    public final boolean add(V element) {
        // A value can't be inserted without a key, so adding through this view always throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return map.containsValue(element);
    }

    @Override
    public final Iterator<V> iterator() {
        // Each call builds its own array of eight kka helpers, so separate iterators never share
        // them.
        cka[] iterators = new cka[8];
        for (int i = 0; i < 8; i++) {
            iterators[i] = new kka<>(1);
        }
        m97<K, V> m = map;
        return new aa7<>(m, iterators);
    }
}
