package unnamed;

public final class KeyValueIterator<K, V> extends NodeCursor {
    public KeyValueIterator(int i) {
        super(i);
    }

    // Entries are stored as key/value pairs, so the value sits one slot after the key.
    @Override
    public final V next() {
        // Each call consumes one pair, so index always lands on a key.
        int i = this.index;
        this.index = i + 2;
        return (V) this.buffer[i + 1];
    }
}
