/*
 * Holds a channel of back events and the coroutine job that collects them. The constructor creates
 * both, and cancel() takes both down.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class BackCallbackController {

    public final EventChannel events;

    public final Job collectJob;

    public boolean isEnabled;

    /**
     * The collecting job starts right away in the given scope. CollectBackEvents receives the
     * collector, function2 and this controller, so it can reach events and isEnabled.
     */
    public BackCallbackController(CoroutineScopeProvider scope, boolean isEnabled, Function2 function2, BackEventHandler backEventCollector) {
        super();
        this.isEnabled = isEnabled;

        this.events = ChannelFactory.create(-2, 4, BufferOverflow.SUSPEND);

        this.collectJob = CoroutineBuilders.launch(
                scope,
                null, null,
                new CollectBackEvents(backEventCollector, function2, this, null),
                3);
    }

    /**
     * The channel is closed with an "onBack cancelled" CancellationException first, and only then
     * is the collecting job cancelled.
     */
    public final void cancel() {
        CancellationException cancellationException = new CancellationException("onBack cancelled");
        this.events.close(cancellationException, true);
        this.collectJob.cancel(null);
    }
}
