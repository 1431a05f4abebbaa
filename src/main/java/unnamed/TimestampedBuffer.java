/*
 * Keeps per-stream state for timestamped samples: three flags, and last timestamp, duration and
 * offset, which start at the same sentinel value, plus a byte buffer. flushPending gives the
 * buffer tua.f and its length through y, sets pendingFlush, then calls i on the input.
 */
package unnamed;

public final class TimestampedBuffer {
  public boolean pendingFlush;
  public boolean hasSamples;
  public boolean endOfStream;
  public final o8a timestamp;
  public long lastTimestamp;
  public long lastDuration;
  public long lastOffset;
  public final p67 buffer;

  public TimestampedBuffer() {
    this.timestamp = new o8a(0L);
    this.lastTimestamp = -9223372036854775807L;
    this.lastDuration = -9223372036854775807L;
    this.lastOffset = -9223372036854775807L;
    this.buffer = new p67();
  }

  public final void flushPending(final l73 input) {
    byte[] empty = tua.f;
    p67 buffer = this.buffer;
    buffer.getClass();
    buffer.y(empty.length, empty);
    this.pendingFlush = true;
    input.i();
  }
}
