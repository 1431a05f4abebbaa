/*
 * Runs a Callable as a future. run executes the wrapped task and then drops it. afterDone
 * interrupts the running thread if the future was cancelled with interruption. The volatile task
 * field is the shared state, and both paths set it to null, so a later run does nothing and
 * pendingToString falls back to the base description.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.locks.LockSupport;

import javax.annotation.CheckForNull;

public final class CallableFutureTask<V> extends TrustedFutures.AbstractFutureBase<V> implements RunnableFuture<V> {
    @CheckForNull
    public volatile CallableTask task;

    public CallableFutureTask(Callable<V> callable) {
        this.task = new CallableTask(callable);
    }

    @Override
    public final void afterDone() {
        Object value = this.value;
        // Interrupt the running thread when the future was cancelled with interruption
        if (value instanceof FutureState.Cancellation && ((FutureState.Cancellation) value).cancelled) {
            CallableTask taskLocal = this.task;
            if (taskLocal != null) {
                RunnerState.Marker waiter = RunnerState.WAITER;
                RunnerState.Marker interrupted = RunnerState.INTERRUPTED;
                // The task's current value names its runner. Only a Thread value is interrupted,
                // so nothing happens if no thread is running the task.
                Runnable localValue = (Runnable) taskLocal.get();
                if (localValue instanceof Thread) {
                    RunnerState.Blocker blocker = new RunnerState.Blocker(taskLocal);
                    RunnerState.Blocker.setOwner(blocker, Thread.currentThread());
                    // The blocker is installed by compare-and-set, so the interrupt happens only
                    // if the runner did not change the state in between.
                    if (taskLocal.compareAndSet(localValue, blocker)) {
                        try {
                            ((Thread) localValue).interrupt();
                        } finally {
                            // After the interrupt the state becomes INTERRUPTED. If the runner had
                            // parked itself as WAITER meanwhile, it is unparked so it does not
                            // stay blocked.
                            if ((Runnable) taskLocal.getAndSet(interrupted) == waiter) {
                                LockSupport.unpark((Thread) localValue);
                            }
                        }
                    }
                }
            }
        }
        this.task = null;
    }

    @Override
    @CheckForNull
    public final String pendingToString() {
        CallableTask task = this.task;
        if (task != null) {
            return "task=[" + task.toString() + "]";
        }
        return super.pendingToString();
    }

    @Override // java.lang.Runnable
    public final void run() {
        RunnerState localTask = this.task;
        if (localTask != null) {
            localTask.run();
        }
        this.task = null;
    }

    public final class CallableTask extends RunnerState<V> {
        public final Callable<V> callable;

        public CallableTask(Callable<V> callable) {
            // getClass throws on a null callable, so a task is never built without one.
            callable.getClass();
            this.callable = callable;
        }
    }
}
