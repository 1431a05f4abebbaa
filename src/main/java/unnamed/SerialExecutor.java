/*
 * Queues tasks and hands them to a delegate executor from the queue head. execute wraps each task
 * in a TaskWrapper and starts the queue only when activeTask is null; otherwise the task waits.
 * scheduleNext, under the lock, polls the next wrapper, records it as active and passes it to the
 * delegate, or clears activeTask when the queue is empty.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public Runnable activeTask;
    public final Executor delegate;
    public final ArrayDeque<Runnable> taskQueue;
    public final Object lock;

    public SerialExecutor(Executor executor) {
        this.delegate = executor;
        this.taskQueue = new ArrayDeque<>();
        this.lock = new Object();
    }

    public final void scheduleNext() {
        synchronized (this.lock) {
            Runnable next = this.taskQueue.poll();
            this.activeTask = next;
            if (next != null) {
                this.delegate.execute(next);
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        // Makes a null runnable fail with NullPointerException before anything is queued.
        runnable.getClass();
        synchronized (this.lock) {
            this.taskQueue.offer(new TaskWrapper(1, runnable, this));
            if (this.activeTask == null) {
                scheduleNext();
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
