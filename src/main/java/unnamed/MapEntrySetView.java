/*
 * Presents a gk5 map's entries as a set view. Size, clearing, emptiness, bulk containment and
 * iteration forward to the backing map, while adding entries is always rejected.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MapEntrySetView<K, V> extends b2 {
    public final gk5<K, V> backingMap;

    public MapEntrySetView(gk5<K, V> backingMap) {
        this.backingMap = backingMap;
    }

    @Override
    public final int a() {
        return backingMap.i;
    }

    @Override
    public final boolean add(Object obj) {
        ((Map.Entry) obj).getClass();
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        collection.getClass();
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        backingMap.clear();
    }

    @Override
    public final boolean containsAll(Collection collection) {
        collection.getClass();
        return backingMap.e(collection);
    }

    @Override
    public final boolean isEmpty() {
        return backingMap.isEmpty();
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        // Each call creates a fresh gk5.b iterator over the backing map, so iterators do not share
        // position.
        gk5<K, V> map = backingMap;
        map.getClass();
        return new gk5.b<>(map);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        // backingMap.c() runs before the inherited bulk removal, which then works through this
        // view's iterator.
        backingMap.c();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        // As in removeAll, backingMap.c() runs first, then the inherited retain logic does the
        // work.
        backingMap.c();
        return super.retainAll(collection);
    }
}
