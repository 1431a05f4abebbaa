package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * A holder for input to a decoder.
 */
public class DecoderInputBuffer extends BaseBuffer {

  /**
   * Thrown when an attempt is made to write into an input buffer whose {@link #bufferReplacementMode}
   * does not allow replacement and that does not currently have sufficient capacity.
   */
  public static final class InsufficientCapacityException extends IllegalStateException {
    public InsufficientCapacityException(final String msg) {
      super(msg);
    }
  }

  /** The buffer replacement mode that enables replacement using {@link ByteBuffer#allocate(int)}. */
  public static final int BUFFER_REPLACEMENT_MODE_NORMAL = 1;
  /**
   * The buffer replacement mode that enables replacement using {@link
   * ByteBuffer#allocateDirect(int)}.
   */
  public static final int BUFFER_REPLACEMENT_MODE_DIRECT = 2;

  /** The type of buffer replacement to enable. One of {@link #BUFFER_REPLACEMENT_MODE_NORMAL} and
   * {@link #BUFFER_REPLACEMENT_MODE_DIRECT}; any other value disables replacement. */
  public final int bufferReplacementMode;

  public long timeUs;

  /** The sample data. */
  public ByteBuffer data;

  /** Supplemental sample data. */
  public ByteBuffer supplementalData;

  public boolean endOfStream;

  public final FormatHolder formatHolder;

  /** Creates a new instance with the given buffer replacement mode. */
  public DecoderInputBuffer(final int bufferReplacementMode) {
    super(0);
    formatHolder = new FormatHolder();
    this.bufferReplacementMode = bufferReplacementMode;
  }

  /** Clears the buffer: resets the flags, clears {@link #data} and {@link #supplementalData} and sets {@link #endOfStream} to false. */
  public void clear2() {
    // Buffer.clear resets position and limit only, so old bytes stay in the buffers until they are
    // overwritten.
    flags = 0;
    if (data != null) {
      ((Buffer) data).clear();
    }
    if (supplementalData != null) {
      ((Buffer) supplementalData).clear();
    }
    endOfStream = false;
  }

  /**
   * Ensures that {@link #data} is large enough to accommodate a write of a given length at its
   * current position.
   *
   * <p>If the capacity of {@link #data} is sufficient this method does nothing. If the capacity is
   * insufficient then an attempt is made to replace {@link #data} with a new {@link ByteBuffer}
   * whose capacity is sufficient. Data up to the current position is copied to the new buffer.
   *
   * @param length The length of the write that must be accommodated, in bytes.
   * @throws InsufficientCapacityException If there's insufficient capacity and the buffer
   *     replacement mode does not allow replacing the buffer.
   */
  public final void ensureSpaceForWrite(final int length) {
    // With no buffer yet, a buffer of exactly length bytes is created and there is nothing to
    // copy.
    final ByteBuffer currentData = data;

    if (currentData == null) {
      data = createBuffer(length);
      return;
    }

    // Check whether the current buffer is sufficient.
    final int capacity = currentData.capacity();
    final int position = currentData.position();
    // For example, capacity 100, position 80 and length 30 need 110 bytes, so the buffer is
    // replaced with a 110-byte one that holds the first 80 bytes.
    final int requiredCapacity = position + length;
    if (capacity >= requiredCapacity) {
      data = currentData;
      return;
    }

    // Up to the current position of the buffer should be copied to the new buffer.
    final var newData = createBuffer(requiredCapacity);
    // Keeps the old byte order so multi-byte values read the same after the swap. If createBuffer
    // throws before this point, data stays unchanged.
    newData.order(currentData.order());
    // flip sets limit to position and position to 0, so put copies exactly bytes [0, position).
    // This leaves the new buffer positioned where the old one was.
    if (position > 0) {
      // Copy up to the current position.
      ((Buffer) currentData).flip();
      newData.put(currentData);
    }

    // Set the new buffer.
    data = newData;
  }

  /**
   * Flips {@link #data} and {@link #supplementalData} in preparation for being queued to a decoder.
   */
  public final void flipBuffers() {
    // Afterwards position is 0 and limit marks the bytes written. Calling this twice leaves limit
    // at 0.
    if (data != null) {
      ((Buffer) data).flip();
    }

    if (supplementalData != null) {
      ((Buffer) supplementalData).flip();
    }
  }

  /**
   * Allocates exactly capacity bytes. Any mode other than 1 or 2 throws, and the message reports
   * the current capacity, or 0 when data is null.
   */
  public final ByteBuffer createBuffer(final int capacity) {
    return switch (bufferReplacementMode) {
      case BUFFER_REPLACEMENT_MODE_NORMAL -> ByteBuffer.allocate(capacity);
      case BUFFER_REPLACEMENT_MODE_DIRECT -> ByteBuffer.allocateDirect(capacity);
      default -> {
        var currentCapacity = data == null ? 0 : data.capacity();
        throw new InsufficientCapacityException(
            "Buffer too small ("
                + currentCapacity
                + " < "
                + capacity
                + ")");
      }
    };
  }

  static {
    // Runs LibraryLoader.load once, when the class is first initialized.
    LibraryLoader.load("goog.exo.decoder");
  }
}
