/*
 * A no-argument factory that returns a new LongValueState starting at 0 on every call.
 */
package unnamed;

public final class ZeroStateFactory implements xq3 {
  @Override
  public final Object invoke() {
    return new LongValueState(0L);
  }
}
