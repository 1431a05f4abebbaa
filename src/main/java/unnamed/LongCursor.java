/*
 * Forward-only cursor over long values: next advances and reports whether an element exists, and
 * two getters read values. EMPTY's getters throw NoSuchElementException, and its next always
 * returns false.
 */
package unnamed;

import java.util.NoSuchElementException;

public interface LongCursor {
    // A cursor without any elements
    public static final LongCursor EMPTY = new LongCursor() {
        @Override
        public long getCurrent() {
            throw new NoSuchElementException();
        }

        @Override
        public long getLast() {
            throw new NoSuchElementException();
        }

        @Override
        public boolean next() {
            return false;
        }
    };

    long getCurrent();

    long getLast();

    boolean next();
}
