/*
 * When run, offers its task to the executor's queue and drains the queue. If the queue refuses the
 * offer, it fails with an error instead.
 */
package unnamed;

public final class EnqueueRunnable implements Runnable {
    public final RunnableQueue executor;
    public final Runnable task;

    public EnqueueRunnable(RunnableQueue runnableQueue, Runnable runnable) {
        this.executor = runnableQueue;
        this.task = runnable;
    }

    @Override
    public final void run() {
        Runnable runnable = this.task;
        RunnableQueue runnableQueue = this.executor;
        // When the offer is refused, the task is neither queued nor run, and the queue is not
        // drained.
        if (runnableQueue.queue.offer(runnable)) {
            runnableQueue.drain();
        } else {
            ErrorUtils.fail("cannot enqueue any more runnables");
        }
    }
}
