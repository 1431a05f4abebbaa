/*
 * Runnable that enqueues the code 1008 with a new DispatchCallback into the outer event queue of
 * the dispatcher's session listener, using the queue's own current session.
 */
package unnamed;

public final class EventDispatchTask implements Runnable {
    public final EventDispatcher dispatcher;
    public final Payload event;

    public EventDispatchTask(EventDispatcher eventDispatcher, Payload payload) {
        this.dispatcher = eventDispatcher;
        this.event = payload;
    }

    @Override
    public final void run() {
        SessionListener sessionListener = this.dispatcher.listener;
        int sdkVersion = EmptyBytes.sdkVersion;
        OutboundEventQueue queue = sessionListener.outer.eventQueue;
        queue.enqueue(
                queue.getSession(),
                1008,
                new DispatchCallback());
    }
}
