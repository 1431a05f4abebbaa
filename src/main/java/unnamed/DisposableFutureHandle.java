/*
 * Wraps a scheduled task so that disposing the handle cancels its future.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class DisposableFutureHandle implements Disposable
{
    public final ScheduledFuture<?> future;
    
    public DisposableFutureHandle(final ScheduledFuture<?> future) {
        this.future = future;
    }
    
    @Override
    public final void dispose() {
        // Passing false lets a task that is already running finish instead of interrupting it.
        this.future.cancel(false);
    }
    
    @Override
    public final String toString() {
        return "DisposableFutureHandle[" + this.future + "]";
    }
}
