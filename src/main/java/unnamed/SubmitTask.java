/*
 * Callable that, when called, hands the wrapped task and listener to the wrapper's executor as a
 * CallableRunnable and returns whatever submit returns, without waiting for the task.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SubmitTask implements Callable {
    public final ExecutorWrapper executorWrapper;
    public final Callable task;
    public final TaskListener listener;

    public SubmitTask(final ExecutorWrapper executorWrapper, final Callable task, final TaskListener listener) {
        this.executorWrapper = executorWrapper;
        this.task = task;
        this.listener = listener;
    }

    @Override
    public final Object call() {
        return this.executorWrapper.executor.submit(new CallableRunnable(this.task, this.listener));
    }
}
