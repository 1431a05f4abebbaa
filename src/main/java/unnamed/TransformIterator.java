/*
 * Iterator that reads from another iterator and passes each element through the subclass's
 * transform. hasNext and remove go straight to the source, so removal follows the source's rules.
 */
package unnamed;

import java.util.Iterator;

public abstract class TransformIterator<F, T> implements Iterator<T> {
    public final Iterator<? extends F> source;

    public TransformIterator(final Iterator<? extends F> source) {
        // Throws on a null source at construction instead of on first use.
        source.getClass();
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public final T next() {
        return this.transform((F) this.source.next());
    }

    @Override
    public final void remove() {
        this.source.remove();
    }

    public abstract T transform(final F param);
}
