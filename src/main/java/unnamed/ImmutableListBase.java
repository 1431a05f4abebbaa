/*
 * Base for immutable lists: membership, iteration and sublists are built on indexOf and
 * listIterator(int), while subclasses supply the list-returning operations such as plus, insertAt,
 * removeAt and replaceAt, plus the builder that plusAll uses.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ImmutableListBase<E> extends BaseList<E> implements List, Collection, CollectionMarker {
    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterable iterable = (Iterable) collection;
        // An empty collection is contained trivially and skips the loop; otherwise the first
        // element not found returns false.
        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object element : iterable) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Adds the whole collection to the builder from builder() and returns what it builds.
     */
    public ImmutableListBase plusAll(Collection<? extends E> collection) {
        ImmutableListBuilder listBuilder = builder();
        listBuilder.addAll(collection);
        return listBuilder.build();
    }

    @Override
    public final Iterator<E> iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator<E> listIterator() {
        return listIterator(0);
    }

    @Override
    public final List subList(int i, int i2) {
        // The bounds go to SubList unchecked here, together with this list.
        return new SubList<>(this, i, i2);
    }

    public abstract ImmutableListBase insertAt(int i, Object obj);

    public abstract ImmutableListBase plus(Object obj);

    public abstract ImmutableListBuilder builder();

    public abstract ImmutableListBase plusAllOf(ElementSource elementSource);

    public abstract ImmutableListBase removeAt(int i);

    public abstract ImmutableListBase replaceAt(int i, Object obj);

    public ImmutableListBase() {
        super(0);
    }
}
