/*
 * A byte destination contract: write receives a SegmentBuffer and a byteCount, flush and close
 * come from Flushable and Closeable, and timeout exposes its IoTimeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface Sink extends Closeable, Flushable {
  @Override
  void close() throws IOException;

  @Override
  void flush() throws IOException;

  void write(SegmentBuffer source, long byteCount) throws IOException;

  IoTimeout timeout();
}
