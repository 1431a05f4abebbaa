/*
 * Wraps a ScheduledExecutorService so each scheduled task runs inside a future owned by this class
 * while the delegate does the timing. Every schedule method wraps the task, hands the wrapper to
 * the delegate, and returns a DelegatingScheduledFuture joining the two: results and cancellation
 * go through the task future, and delay and ordering go through the delegate's future.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ForwardingScheduledExecutorService
        extends DelegatingExecutorService
        implements ScheduledExecutorService {
    public final ScheduledExecutorService delegate;

    public ForwardingScheduledExecutorService(ScheduledExecutorService scheduledExecutorService) {
        super(scheduledExecutorService);
        this.delegate = scheduledExecutorService;
    }

    @Override
    public final void close() {
        ExecutorUtils.shutdownOnClose(this);
    }

    @Override
    public final ScheduledFuture schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        // Executors.callable turns the Runnable into a Callable that returns null, so both
        // schedule overloads share the same CallableFutureTask path.
        CallableFutureTask callableFutureTask = new CallableFutureTask(Executors.callable(runnable, null));
        return new DelegatingScheduledFuture(callableFutureTask, this.delegate.schedule(callableFutureTask, j, timeUnit));
    }

    @Override
    public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        RunnableTask runnableTask;
        runnableTask = new RunnableTask(runnable);
        // The delegate's periodic future, not the wrapper, drives repetition; the wrapper only
        // records a failure, so result state reflects an exception rather than a completed value.
        return new DelegatingScheduledFuture(runnableTask, this.delegate.scheduleAtFixedRate(runnableTask, j, j2, timeUnit));
    }

    @Override
    public final ScheduledFuture scheduleWithFixedDelay(Runnable task, long initialDelay,
                                                  long delay, TimeUnit unit) {
        RunnableTask runnableTask = new RunnableTask(task);
        return new DelegatingScheduledFuture(runnableTask, delegate.scheduleWithFixedDelay(runnableTask, initialDelay, delay, unit));
    }

    @Override
    public final ScheduledFuture schedule(Callable callable, long j, TimeUnit timeUnit) {
        CallableFutureTask callableFutureTask;
        callableFutureTask = new CallableFutureTask(callable);
        return new DelegatingScheduledFuture(callableFutureTask, this.delegate.schedule(callableFutureTask, j, timeUnit));
    }

    /**
     * Pairs a task future, which is the source of results and cancellation, with the delegate's
     * ScheduledFuture, which is the source of the timing data.
     */
    public static final class DelegatingScheduledFuture<V> extends DelegatingFuture.Simple<V> implements ScheduledFuture {
        public final ScheduledFuture<?> future;

        public DelegatingScheduledFuture(BaseFuture baseFuture, ScheduledFuture scheduledFuture) {
            super(baseFuture);
            this.future = scheduledFuture;
        }

        @Override
        public final boolean cancel(boolean z) {
            // The delegate's future is cancelled only when the task future actually moved to
            // cancelled, so cancelling an already finished task leaves the delegate alone.
            boolean cancelled = super.cancel(z);
            if (cancelled) {
                this.future.cancel(z);
            }
            return cancelled;
        }

        @Override
        public final int compareTo(Object obj) {
            // Comparison uses the delegate's delay, so these futures order the same way as the
            // delegate's own scheduled futures.
            return this.future.compareTo((Delayed) obj);
        }

        @Override
        public final long getDelay(TimeUnit timeUnit) {
            return this.future.getDelay(timeUnit);
        }
    }

    /**
     * Runnable wrapper for periodic tasks; its constructor rejects a null task through getClass(),
     * which throws NullPointerException.
     */
    public static final class RunnableTask extends BaseFuture.Trusted<Void> implements Runnable {
        public final Runnable task;

        public RunnableTask(Runnable runnable) {
            runnable.getClass();
            this.task = runnable;
        }

        @Override
        public final String describeTask() {
            return "task=[" + this.task + "]";
        }

        @Override
        public final void run() {
            try {
                this.task.run();
            } catch (Throwable th) {
                // The failure is stored on this future and then rethrown, so the delegate also
                // sees it; a ScheduledExecutorService stops later runs of a periodic task once one
                // run throws.
                setException(th);
                throw th;
            }
        }
    }
}
