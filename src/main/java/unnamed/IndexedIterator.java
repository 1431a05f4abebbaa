package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

/**
 * Iterator over an indexed source whose type depends on mode. Mode 0 walks an IndexedSequence and
 * is read-only. Any other mode walks a ViewGroup's children and supports removal. Both modes check
 * the source's current size on each hasNext call, so changes made during iteration are seen.
 */
public final class IndexedIterator implements Iterator, MappedMarker {
    /**
     * Position of the next element to return; it equals the number of elements already returned.
     */
    public int index;
    public final int mode;
    public final Object source;

    public IndexedIterator(int mode, Object source) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                return this.index < ((IndexedSequence) this.source).size();
            default:
                return this.index < ((ViewGroup) this.source).getChildCount();
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                int i = this.index;
                this.index = i + 1;
                return ((IndexedSequence) this.source).get(i);
            default:
                int i2 = this.index;
                this.index = i2 + 1;
                View childAt = ((ViewGroup) this.source).getChildAt(i2);
                if (childAt != null) {
                    return childAt;
                }
                // A missing child at an index that hasNext allowed is reported as
                // IndexOutOfBoundsException instead of returning null.
                throw new IndexOutOfBoundsException();
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                // Removes the child that was just returned and steps the index back by one. After
                // next returned child 2 the index is 3; removal sets it to 2, and the former child
                // 3, now at 2, is returned next, so no child is skipped.
                int i = this.index - 1;
                this.index = i;
                ((ViewGroup) this.source).removeViewAt(i);
                return;
        }
    }
}
