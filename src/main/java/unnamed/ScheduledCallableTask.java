/*
 * Resolver that schedules a SubmitTask on the DelegatingExecutor's scheduler after delay in unit.
 * The task receives the executor, the callable and the completer passed to addCompleter, and the
 * returned ScheduledFuture stands for the pending schedule.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledCallableTask implements DelegatingFuture.Resolver
{
    public final DelegatingExecutor executor;
    public final Callable callable;
    public final long delay;
    public final TimeUnit unit;
    
    public ScheduledCallableTask(final DelegatingExecutor executor, final Callable callable, final long delay, final TimeUnit unit) {
        this.executor = executor;
        this.callable = callable;
        this.delay = delay;
        this.unit = unit;
    }
    
    @Override
    public final ScheduledFuture addCompleter(final DelegatingFuture.Completer completer) {
        final DelegatingExecutor executor = this.executor;
        return executor.scheduler.schedule(new SubmitTask(executor, this.callable, completer), this.delay, this.unit);
    }
}
