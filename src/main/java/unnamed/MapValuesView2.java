/*
 * Live collection of a TrieMap's values. Size and contains read the map directly, and each
 * iterator walks the map's root with eight fresh per-level cursors.
 */
package unnamed;

import java.util.Iterator;

public final class MapValuesView2<K, V> extends BaseCollection<V> {

    public final TrieMap<K, V> map;

    public MapValuesView2(TrieMap<K, V> map) {
        this.map = map;
    }

    @Override
    public final int getSize() {
        return map.size;
    }

    @Override
    public final boolean contains( Object value) {
        return map.containsValue(value);
    }

    @Override
    public final Iterator<V> iterator() {
        MapNode<K, V> node = this.map.root;
        // One cursor per trie level; the iterator descends no deeper than the eighth.
        NodeCursor[] entries = new NodeCursor[8];
        for (int i = 0; i < 8; i++) {
            entries[i] = new ArrayMapValueIterator<>(1);
        }
        return new TrieValuesIterator<>(node, entries);
    }
}
