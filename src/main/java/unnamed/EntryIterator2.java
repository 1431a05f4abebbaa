/*
 * Iterates map entries stored as alternating key and value slots in the inherited buffer, yielding
 * one MapEntry bound to the map per step.
 */
package unnamed;

public final class EntryIterator2<K, V> extends BufferIterator {
   public final MutableMapBuilder<K, V> map;

   public EntryIterator2(MutableMapBuilder<K, V> map) {
      super(1);
      this.map = map;
   }

   @Override
   public final Object next() {
      // Each step uses two slots: from index 4 it reads key buffer[4] and value buffer[5], then
      // leaves index at 6.
      int index = this.index;
      this.index = index + 2;
      Object[] buffer = this.buffer;
      Object key = buffer[index];
      Object value = buffer[index + 1];
      return new MapEntry(this.map, key, value);
   }
}
