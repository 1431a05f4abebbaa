/*
 * Merges several r12 buffers into this one by copying each appended buffer's bytes after the
 * previous ones. Merging stops at a buffer-count or byte-size limit, and calling j resets the
 * count so the next append starts a new batch.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferAccumulator extends r12 {
  public int capacity;
  public int bufferCount;
  public long lastTimestamp;

  public BufferAccumulator(int capacity) {
    super(capacity);
  }

  @Override
  public final void j() {
    super.j();
    bufferCount = 0;
  }

  public boolean append(r12 other) {
    // Assertions
    vv.b(!other.i(1073741824));
    vv.b(!other.i(268435456));
    vv.b(!other.i(4));

    if (hasData()) {
      // Check limits
      if (bufferCount >= capacity) {
        return false;
      }

      // Check merged buffer size
      if (other.e != null && this.e != null) {
        int totalSize = this.e.position() + other.e.remaining();
        // Example: 3,000,000 bytes already written plus 100,000 remaining gives 3,100,000, which
        // is over the limit, so the buffer is rejected and nothing is copied.
        if (totalSize > 3072000) {
          return false;
        }
      }
    }

    // First buffer setup
    if (bufferCount++ == 0) {
      g = other.g;  // Set timestamp from first buffer
      if (other.i(1)) {
        b = 1;
      }
    }

    ByteBuffer otherBuffer = other.e;
    if (otherBuffer != null) {
      int otherContentSize = otherBuffer.remaining();
      // l receives the incoming byte count before put copies those bytes into e.
      l(otherContentSize);
      this.e.put(otherBuffer);  // Copy data
    }

    // g keeps the first buffer's value, while lastTimestamp follows the most recently appended
    // buffer.
    lastTimestamp = other.g;
    return true;
  }

  public boolean hasData() {
    return bufferCount > 0;
  }
}
