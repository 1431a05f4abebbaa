/*
 * Callback that ignores its error, value and context arguments, releases the held continuation and
 * returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ErrorCallback implements TernaryFunction {
  public final ContinuationHandle $continuation;

  public ErrorCallback(ContinuationHandle continuation) {
    this.$continuation = continuation;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    Throwable error = (Throwable) obj;
    UnitValue value = (UnitValue) obj2;
    ExecutionContext context = (ExecutionContext) obj3;
    this.$continuation.release();
    return UnitValue.INSTANCE;
  }
}
