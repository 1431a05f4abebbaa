/*
 * Runnable that, when run, enqueues the code 1023 with a new DeliveryCallback into the outer event
 * queue of the job's session listener.
 */
package unnamed;

public final class DeferredDeliveryTask implements Runnable {
    public final DeliveryJob job;
    public final int attempt;
    public final long timestamp;

    public DeferredDeliveryTask(int attempt, long timestamp, DeliveryJob deliveryJob) {
        this.job = deliveryJob;
        this.attempt = attempt;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        SessionListener sessionListener = this.job.session;
        int sdkVersion = EmptyBytes.sdkVersion;
        OutboundEventQueue queue = sessionListener.outer.eventQueue;
        // getSessionFor receives the session tracker's current value as read at run time, not at
        // construction time.
        queue.enqueue(
                queue.getSessionFor(queue.sessionTracker.current),
                1023,
                new DeliveryCallback());
    }
}
