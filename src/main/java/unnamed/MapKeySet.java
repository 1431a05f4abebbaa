/*
 * Live key view over a HashMapBuilder. Size, membership, clear and removal all go to the builder,
 * so a change made through either one shows in the other. add always throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public final class MapKeySet<K, V> extends MutableSetBase<K> {
    public final HashMapBuilder<K, V> map;

    public MapKeySet(HashMapBuilder<K, V> map) {
        super(0);
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.getSize();
    }

    @Override
    public final boolean add(K obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final Iterator<K> iterator() {
        HashMapBuilder<K, V> builder = this.map;
        builder.getClass();
        int i = 8;
        // The iterator is handed the builder and eight fresh key cursors.
        NodeCursor[] nodeCursorArr = new NodeCursor[8];
        for (int index = 0; index < i; index++) {
            nodeCursorArr[index] = new KeyNodeCursor<>(0);
        }
        return new KeysIterator<>(builder, nodeCursorArr);
    }

    @Override
    public final boolean remove(Object obj) {
        HashMapBuilder<K, V> builder = this.map;
        // Checking containsKey first makes the result report whether the key was present, whatever
        // builder.remove returns.
        if (!builder.containsKey(obj)) {
            return false;
        }
        builder.remove(obj);
        return true;
    }
}
