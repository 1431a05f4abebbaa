package unnamed;

public final class EntryIterator<K, V> extends NodeCursor {
  @Override
  public final Object next() {
    Object[] entries = this.buffer;
    int index = this.position;
    // Each call consumes two slots, so position goes 0, 2, 4, and so on.
    this.position = index + 2;
    // keys and values are stored alternately in the buffer
    return new MapEntry(entries[index], entries[index + 1]);
  }

  public EntryIterator(int size) {
    super(size);
  }
}
