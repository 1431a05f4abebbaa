/*
 * Int iterator that yields source.d(i) for i from 0 up to, but not including, source.g().
 */
package unnamed;

public final class SparseKeyIterator extends pm4 {
    public int index;
    public final uh9<Object> source;

    public SparseKeyIterator(uh9<Object> source) {
        this.source = source;
    }

    @Override // unnamed.pm4, java.util.Iterator
    public final boolean hasNext() {
        // The bound is read again on every call, so a change in source.g() during iteration moves
        // the stopping point.
        return this.index < this.source.g();
    }

    @Override // unnamed.pm4
    public final int nextInt() {
        int i = this.index;
        this.index = i + 1;
        return this.source.d(i);
    }
}
