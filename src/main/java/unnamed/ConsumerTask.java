/*
 * Runs a consumer on a payload as a cancellable unit of work and reports how it ended through a
 * completer.
 */
package unnamed;

public final class ConsumerTask implements Runnable {
    public final Task task;
    public final Completer completer;
    public final Consumer consumer;
    public final TaskPayload payload;

    public ConsumerTask(Task task, Completer completer, Consumer consumer, TaskPayload payload) {
        this.task = task;
        this.completer = completer;
        this.consumer = consumer;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Consumer consumer = this.consumer;
        TaskPayload payload = this.payload;
        boolean cancelled = this.task.isCancelled();
        Completer completer = this.completer;
        // A cancelled task skips the consumer but still sets the completer to null, so every path
        // settles the completer.
        if (cancelled) {
            completer.set(null);
            return;
        }
        try {
            consumer.accept(payload);
            completer.set(null);
        } catch (Throwable th) {
            completer.setException(th);
        }
    }
}
