/*
 * Schedules a v0c that wraps this dispatcher and the given dv9 task on the executor, unless the
 * task reports m() or k().
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class ExecutorCallbackDispatcher implements y1c {
    public final Object lock;
    public final Executor executor;
    @Nullable
    public final zw6 listener;

    public ExecutorCallbackDispatcher(Executor executor, zw6 listener) {
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void b(dv9 task) {
        // Tasks for which either check is true are dropped without touching the executor.
        if (task.m() || task.k()) {
            return;
        }
        synchronized (this.lock) {
        }
        // Where v0c runs is up to the executor, not necessarily on the calling thread.
        this.executor.execute(new v0c(this, task));
    }
}
