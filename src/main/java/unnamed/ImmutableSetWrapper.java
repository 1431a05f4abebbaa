/*
 * A set view over the keys of a SetBackingMap. Size, membership, iteration, add and single removal
 * all go straight to the map. The bulk operations addAll, removeAll and retainAll first call
 * map.checkIsMutable and then run the inherited implementations. EMPTY wraps SetBackingMap.EMPTY.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

/**
 * A set backed by the keys of a {@link SetBackingMap}.
 */
public final class ImmutableSetWrapper<E> extends AbstractImmutableSet<E> implements Serializable {
    public static final ImmutableSetWrapper EMPTY = new ImmutableSetWrapper<>(SetBackingMap.EMPTY);
    public final SetBackingMap<E, ?> map;

    public ImmutableSetWrapper() {
        super(0);
        this.map = new SetBackingMap<>();
    }

    public ImmutableSetWrapper(SetBackingMap<E, ?> map) {
        super(0);
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.size;
    }

    @Override
    public final boolean add(E element) {
        // Returns true exactly when addKey returns 0 or more.
        return this.map.addKey(element) >= 0;
    }

    @Override
    public final boolean addAll(Collection<? extends E> elements) {
        this.map.checkIsMutable();
        return super.addAll(elements);
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator<E> iterator() {
        return new SetBackingMap.KeyIterator<>(this.map);
    }

    @Override
    public final boolean remove(Object element) {
        SetBackingMap<E, ?> map = this.map;
        // The mutability check runs before the search, so it applies even when the element is
        // absent.
        map.checkIsMutable();
        int i = map.findKey((E) element);
        // A negative findKey result means the element is not there: the method returns false and
        // leaves the map untouched. Otherwise the entry at that index is removed.
        if (i < 0) {
            return false;
        }
        map.removeEntryAt(i);
        return true;
    }

    @Override
    public final boolean removeAll(Collection<?> elements) {
        this.map.checkIsMutable();
        return super.removeAll(elements);
    }

    @Override
    public final boolean retainAll(Collection<?> elements) {
        this.map.checkIsMutable();
        return super.retainAll(elements);
    }
}
