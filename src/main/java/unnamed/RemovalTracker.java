/*
 * Keeps at most seven items per key in a scope's item set. Each pass walks the set in its linked
 * order and counts items by the key from keyMapper. Each item beyond the seventh for its key is
 * removed. b treats two items as matching when their keys are equal.
 */
package unnamed;

public final class RemovalTracker implements androidx.compose.ui.layout.d0 {
   public final KeyProvider keyMapper;
   public final ObjectIntTable<Object> counts;

   public RemovalTracker(KeyProvider keyMapper) {
      this.keyMapper = keyMapper;
      this.counts = ObjectIntTables.create();
   }

   @Override
   public final void a(androidx.compose.ui.layout.d0.a scope) {
      ObjectIntTable<Object> counts = this.counts;
      // Counts restart from zero on every pass, so nothing carries over between calls.
      counts.clear();
      SwissTableSet items = scope.a;
      Object[] elements = items.elements;
      long[] metadata = items.metadata;
      int next;

      for (int index = items.head; index != Integer.MAX_VALUE; index = next) {
         // The index of the following element is packed into this element's metadata.
         next = (int) (metadata[index] >> 31 & 0x7fffffffL);
         Object item = elements[index];
         Object key = this.keyMapper.getKey(item);
         int keyIndex = counts.findKeyIndex(key);
         int count;
         if (keyIndex >= 0) {
            count = counts.values[keyIndex];
         } else {
            count = 0;
         }

         // At seven the count stays put, so every later item with that key is removed too.
         if (count == 7) {
            scope.remove(item);
         } else {
            counts.set(count + 1, key);
         }
      }
   }

   @Override
   public final boolean b(Object first, Object second) {
      KeyProvider keyMapper = this.keyMapper;
      return Intrinsics.areEqual(keyMapper.getKey(first), keyMapper.getKey(second));
   }
}
