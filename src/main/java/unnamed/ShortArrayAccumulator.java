/*
 * A growable short array builder whose build returns a copy trimmed to size.
 */
package unnamed;

import java.util.Arrays;

public final class ShortArrayAccumulator extends ArrayBuilderBase<short[]> {
   public short[] buffer;
   public int size;

   @Override
   public final Object build() {
      return Arrays.copyOf(this.buffer, this.size);
   }

   @Override
   public final void ensureCapacity(int requiredCapacity) {
      short[] buffer = this.buffer;
      if (buffer.length < requiredCapacity) {
         // Grows to double the length, or to the requirement if that is larger; e.g. length 8
         // becomes 16 for 10, or 20 for 20.
         int doubled = buffer.length * 2;
         this.buffer = Arrays.copyOf(buffer, requiredCapacity < doubled ? doubled : requiredCapacity);
      }
   }

   @Override
   public final int getSize() {
      return this.size;
   }
}
