/*
 * Helpers that bridge executors and pending tasks to coroutine-style code. executeAsync links a
 * completer to its future and passes one cancelled flag to two places: a FlagRunnable listener on
 * the completer's cancellation future, and the CompleterTask that runs block. awaitTask returns or
 * throws at once for a finished task, and otherwise waits on a cancellable result fed by a
 * completion listener.
 */
package unnamed;

import android.widget.TextView;

import java.math.BigDecimal;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

@FileFacade
final public class TaskUtilsKt {

	public static final Dispatcher asCoroutineDispatcher(Executor executor) {
		return new ExecutorDispatcher(executor);
	}


	public static final boolean sameValue(long value, long other) {
		return (value == other);
	}


	public static final CompleterFuture executeAsync(final Executor executor, final Function0 block) {
		DeferredValue2 completer = new DeferredValue2<>();
		CompleterFuture future = new CompleterFuture<>(completer);
		completer.future = future;
		completer.tag = AsyncTag.class;
		try {
			AtomicBoolean cancelled = new AtomicBoolean(false);
			FlagRunnable cancelCallback = new FlagRunnable(1, cancelled);
			ImmediateExecutor handler = ImmediateExecutor.INSTANCE;
			ListenableResult cancellation = completer.cancellationFuture;
			if (cancellation != null) {
				cancellation.addListener(cancelCallback, handler);
			}

			// If execute throws, for example because the executor refuses the task, the catch
			// below stores the exception on the returned future instead of throwing it.
			executor.execute(new CompleterTask(cancelled, completer, block));

			Unit result = Unit.INSTANCE;
			if (result != null) {
				completer.tag = result;
				return future;
			}
			return future;
		} catch (Exception e) {
			future.setException(e);
			return future;
		}
	}

	public static final Object awaitTask(final PendingTask task, SuspendLambda completion) {
		try {
			if (task.isComplete()) {
				Exception exception = task.getException();
				// A finished task reports its exception before its cancelled state, so a task with
				// both throws the exception.
				if (exception != null) {
					throw exception;
				}
				if (task.isCanceled()) {
					throw new CancellationException("Task " + task + " was cancelled normally.");
				}
				return task.getResult();
			}
			SuspendableResult cancellable = new SuspendableResult<>(1, CoroutineIntrinsics.intercepted(completion));
			cancellable.initCancellability();
			TaskCompletionListener listener = new TaskCompletionListener(cancellable);
			task.addOnCompleteListener(SyncExecutor.INSTANCE, listener);
			return cancellable.getResult();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable, checked ones included, without wrapping it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
