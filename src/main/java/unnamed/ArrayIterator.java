/*
 * Walks forward over the given array without copying it; index starts at zero and grows by one per
 * next call, and remove always throws.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayIterator<T> implements Iterator<T>, cx4 {
    public final T[] items;
    public int index;

    public ArrayIterator(T[] items) {
        this.items = items;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.items.length;
    }

    @Override // java.util.Iterator
    public final T next() {
        try {
            T[] tArr = this.items;
            int i = this.index;
            this.index = i + 1;
            return tArr[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoes the increment after a read past the end, so the cursor stays at the array
            // length and hasNext keeps returning false.
            this.index--;
            fq2.b(e.getMessage());
            return null;
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
