/*
 * Serializer for double values: c encodes a Number as a double through the encoder, b reads one
 * from the decoder, and a returns a descriptor named kotlin.Double.
 */
package unnamed;

public final class DoubleSerializer implements lx4 {
  public static final DoubleSerializer INSTANCE;
  public static final wv7 descriptor;

  @Override
  public final void c(final wm9 encoder, final Object value) {
    final double n = ((Number) value).doubleValue();
    encoder.g(n);
  }

  @Override
  public final Object b(final l12 decoder) {
    return decoder.i0();
  }

  @Override
  public final ez8 a() {
    return descriptor;
  }

  static {
    INSTANCE = new DoubleSerializer();
    descriptor = new wv7("kotlin.Double", vv7.d.a);
  }
}
