/*
 * Executor decorator that wraps each submitted task, so an Exception thrown inside it is logged
 * under the tag "Executor" and swallowed instead of escaping into the delegate's thread. Errors
 * and other non-Exception throwables are not caught.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ExceptionLoggingExecutor implements Executor {
    public final Executor delegate;

    public static final class LoggingRunnable implements Runnable {
        public final Runnable task;

        public LoggingRunnable(Runnable runnable) {
            this.task = runnable;
        }

        @Override // java.lang.Runnable
        public final void run() {
            try {
                this.task.run();
            } catch (Exception e) {
                Logger.log("Executor", "Background execution failure.", e);
            }
        }
    }

    public ExceptionLoggingExecutor(ExecutorService executorService) {
        this.delegate = executorService;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.delegate.execute(new LoggingRunnable(runnable));
    }
}
