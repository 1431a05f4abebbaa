/*
 * Iterates a WrappedList's source and casts each element to String, so a non-String element fails
 * at next() with a ClassCastException; removal is not supported.
 */
package unnamed;

import java.util.Iterator;

public final class StringIteratorAdapter implements Iterator {
    public final Iterator iterator;

    public StringIteratorAdapter(WrappedList wrappedList) {
        this.iterator = wrappedList.source.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return (String) this.iterator.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
