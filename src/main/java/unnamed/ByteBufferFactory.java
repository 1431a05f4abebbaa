package unnamed;

import java.nio.ByteBuffer;

/**
 * Wraps the given byte array in a ByteBuffer, ignoring the options argument.
 */
public final class ByteBufferFactory implements yk5 {
  @Override
  public final Object a(final Object data, final bz6 options) {
    return ByteBuffer.wrap((byte[]) data);
  }
}
