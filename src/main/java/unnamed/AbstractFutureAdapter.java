/*
 * Makes the object act as the future it wraps. Each Future method casts this object to
 * FutureAdapters.Adapter and calls the same method on that adapter's delegate, so every instance
 * must be that subclass. Both get methods cast the delegate's result to V without a check. Only
 * cancel is left open for overriding.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class AbstractFutureAdapter<V> extends BaseConverter implements Future<V> {
  public AbstractFutureAdapter(int index) {
    super(index);
  }

  public boolean cancel(boolean paramBoolean) {
    return ((FutureAdapters.Adapter)this).delegate.cancel(paramBoolean);
  }

  public final V get() throws InterruptedException, ExecutionException {
    return (V)(((FutureAdapters.Adapter)this).delegate.get());
  }

  public final boolean isCancelled() {
    return ((FutureAdapters.Adapter)this).delegate.isCancelled();
  }

  public final boolean isDone() {
    return ((FutureAdapters.Adapter)this).delegate.isDone();
  }

  public final V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
    return (V)(((FutureAdapters.Adapter)this).delegate.get(timeout, unit));
  }

}
