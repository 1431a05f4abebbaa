/*
 * A no-argument function object that always returns Boolean.FALSE; FALSE_PROVIDER is the shared
 * instance, built with arity 0.
 */
package unnamed;

public final class ReturnFalse extends u05 implements xq3 {
  @Override
  public final Object invoke() {
    return Boolean.FALSE;
  }

  public static final ReturnFalse FALSE_PROVIDER = new ReturnFalse(0);

  public ReturnFalse(int arity) {
    super(arity);
  }
}
