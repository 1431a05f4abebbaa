/*
 * Read-only List view over a ztb. size and get delegate to it, while Z and u read its backing list
 * b directly. x rejects every update with UnsupportedOperationException. Iteration goes through
 * jxb and hxb, and j returns this view itself.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class WrappedList extends AbstractList implements RandomAccess, aub {
    public final ztb source;

    public WrappedList(ztb source) {
        this.source = source;
    }

    @Override
    public final int size() {
        return this.source.size();
    }

    @Override
    public final Object get(int index) {
        return this.source.get(index);
    }

    @Override
    public final Object Z(int index) {
        return this.source.b.get(index);
    }

    @Override
    public final Iterator iterator() {
        return new jxb(this);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new hxb(this, index);
    }

    /**
     * The returned list is unmodifiable, so callers cannot change b through it.
     */
    @Override
    public final List u() {
        return Collections.unmodifiableList(this.source.b);
    }

    @Override
    public final void x(rrb update) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final aub j() {
        return this;
    }
}
