/*
 * Holds a task together with its delay and time unit until a completer is given, then schedules
 * the task on the owner's b.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskRequest implements bd2.b {
    public final ad2 owner;
    public final Runnable task;
    public final long delay;
    public final TimeUnit unit;

    public ScheduledTaskRequest(ad2 owner, Runnable runnable, long j, TimeUnit timeUnit) {
        this.owner = owner;
        this.task = runnable;
        this.delay = j;
        this.unit = timeUnit;
    }

    @Override
    public final ScheduledFuture a(bd2.a completer) {
        final ad2 executor = this.owner;
        // wc2 gets the owner, the task and the completer. The returned future lets the caller
        // cancel the task before it fires.
        return executor.b.schedule(new wc2(executor, this.task,
                        completer), this.delay,
                this.unit);
    }
}
