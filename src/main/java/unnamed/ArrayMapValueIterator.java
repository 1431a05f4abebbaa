/*
 * Walks an interleaved key/value array and returns only values: from index 4, next returns slot 5
 * and moves to 6.
 */
package unnamed;

public final class ArrayMapValueIterator<K, V> extends NodeCursor
{
    public ArrayMapValueIterator(final int n) {
        super(n);
    }
    
    @Override
    public final V next() {
        final int current = this.index;
        this.index = current + 2;
        return (V)this.keyValues[current + 1];
    }
}
