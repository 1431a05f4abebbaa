/*
 * Runnable that hands a queued task entry to its host's scheduler. The enqueue call passes
 * Integer.MIN_VALUE, 1 and a wrapped ScheduledCallback built for the same scheduler and entry.
 */
package unnamed;

public final class TaskDispatchRunnable implements Runnable {
    public final TaskHost owner;
    public final TaskQueue.Entry task;

    public TaskDispatchRunnable(TaskHost taskHost, TaskQueue.Entry entry) {
        this.owner = taskHost;
        this.task = entry;
    }

    @Override
    public final void run() {
        TaskScheduler scheduler = this.owner.scheduler;
        TaskQueue.Entry entry = this.task;
        scheduler.enqueue(entry, Integer.MIN_VALUE, 1, TaskScheduler.wrap(new ScheduledCallback(scheduler, entry)));
    }
}
