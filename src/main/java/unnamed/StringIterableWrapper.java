/*
 * An iterable view of a string: each iterator call creates a fresh LineIterator over the same
 * string, so the string can be iterated more than once.
 */
package unnamed;

import java.util.Iterator;

public final class StringIterableWrapper implements IterableSource<String> {
    public final String string;

    public StringIterableWrapper(String str) {
        this.string = str;
    }

    @Override
    public final Iterator<String> iterator() {
        return new LineIterator(this.string);
    }
}
