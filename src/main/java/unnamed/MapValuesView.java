/*
 * Live view of a HashMapBuilder's values that allows removal but not adding. Reads and removals go
 * straight to the builder, while add and addAll always throw UnsupportedOperationException.
 * remove, removeAll and retainAll call checkIsMutable before changing anything, and the size is
 * the builder's length field.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class MapValuesView<V> extends SizedCollection<V> {
    public final HashMapBuilder<?, V> map;

    public MapValuesView(HashMapBuilder<?, V> map) {
        this.map = map;
    }

    @Override
    public final boolean add(V v) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection<? extends V> collection) {
        // A null collection fails with NullPointerException here, before the unsupported-operation
        // error.
        collection.getClass();
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final int computeSize() {
        return this.map.length;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator<V> iterator() {
        HashMapBuilder<?, V> builder = this.map;
        builder.getClass();
        return new HashMapBuilder.ValuesIterator<>(builder);
    }

    @Override
    public final boolean remove(Object obj) {
        HashMapBuilder<?, V> builder = this.map;
        builder.checkIsMutable();
        // Removes only the single entry that findValue locates, so a value stored under several
        // keys needs repeated calls. Returns false when findValue gives a negative index.
        int index = builder.findValue((V) obj);
        if (index >= 0) {
            builder.removeEntryAt(index);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection<?> collection) {
        collection.getClass();
        this.map.checkIsMutable();
        // The inherited bulk removal runs only after the builder has confirmed it is mutable.
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        collection.getClass();
        this.map.checkIsMutable();
        return super.retainAll(collection);
    }
}
