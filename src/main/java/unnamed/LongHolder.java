/*
 * Indexed record that adds one mutable long value.
 */
package unnamed;

public final class LongHolder extends IndexedRecord {
   public long value;

   public LongHolder(int id) {
      super(id);
   }
}
