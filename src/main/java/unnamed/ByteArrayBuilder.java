/*
 * Growable byte buffer whose build returns a copy trimmed to the used size.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayBuilder extends PrimitiveArrayBuilder<byte[]> {
  public byte[] buffer;
  public int size;

  @Override
  public final int size() {
    return this.size;
  }

  @Override
  public final Object build() {
    byte[] copy = Arrays.copyOf(this.buffer, this.size);
    return copy;
  }

  @Override
  public final void ensureCapacity(int requiredCapacity) {
    if (this.buffer.length < requiredCapacity) {
      // Grows to at least double the length: a length of 8 with 10 required becomes 16, and with
      // 20 required becomes 20.
      int doubled = this.buffer.length * 2;
      this.buffer = Arrays.copyOf(this.buffer, requiredCapacity < doubled ? doubled : requiredCapacity);
    }

  }
}
