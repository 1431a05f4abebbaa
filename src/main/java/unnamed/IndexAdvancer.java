/*
 * Callback that moves the cursor to the next item, wrapping from the last item back to 0.
 */
package unnamed;

public final class IndexAdvancer implements Function0 {
    public final IndexCursor cursor;
    public final Object[] items;

    public IndexAdvancer(IndexCursor cursor, Object[] items) {
        this.cursor = cursor;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        IndexCursor cursor = this.cursor;
        // Example: with 3 items, index 2 becomes (2+1)%3 = 0. An empty items array makes the
        // modulo throw ArithmeticException.
        cursor.setIndex((cursor.getIndex() + 1) % items.length);
        return Unit.INSTANCE;
    }
}
