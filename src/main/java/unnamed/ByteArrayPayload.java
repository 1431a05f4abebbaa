/*
 * Wraps a byte array, giving the superclass a copy of its first 25 bytes and returning the whole
 * array from toBytes.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayPayload extends PrefixedBytes {
   public final byte[] data;

   public ByteArrayPayload(byte[] data) {
      // Arrays.copyOfRange pads with zeros when data holds fewer than 25 bytes.
      super(Arrays.copyOfRange(data, 0, 25));
      this.data = data;
   }

   @Override
   public final byte[] toBytes() {
      return this.data;
   }
}
