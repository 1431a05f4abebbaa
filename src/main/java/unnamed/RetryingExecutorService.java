/*
 * An ExecutorService whose submit for a Callable returns an ObservableFuture rather than a plain
 * Future.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public interface RetryingExecutorService extends ExecutorService {

    <T> ObservableFuture<T> submit(Callable<T> retryingTask);
}
