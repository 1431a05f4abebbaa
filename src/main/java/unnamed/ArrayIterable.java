/*
 * Adapts an object array to Iterable; each iterator() call returns a new ArrayIterator over the
 * same array, so iterations are independent.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayIterable implements Iterable<Object>, KMappedMarker {
    public final Object[] elements;

    public ArrayIterable(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public final Iterator<Object> iterator() {
        return (new ArrayIterator<>(elements));
    }
}
