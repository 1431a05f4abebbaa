/*
 * Runnable that hands its stored task to the owning dispatcher's queue on whatever thread runs it.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {

    public final Dispatcher owner;
    public final TaskScheduler.Task task;

    public DispatchRunnable(Dispatcher dispatcher, TaskScheduler.Task task) {
        this.owner = dispatcher;
        this.task = task;
    }

    @Override
    public final void run() {
        TaskScheduler.Task task = this.task;
        this.owner.queue.dispatch(task);
    }
}
