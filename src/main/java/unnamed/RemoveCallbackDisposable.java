/*
 * Disposing removes the scheduled task from the host's handler, so a post that is still pending
 * will not run. A run already in progress is not affected.
 */
package unnamed;

public final class RemoveCallbackDisposable implements Disposable {
    public final HandlerHost host;
    public final ScheduledTask task;

    public RemoveCallbackDisposable(HandlerHost handlerHost, ScheduledTask task) {
        this.host = handlerHost;
        this.task = task;
    }

    @Override // unnamed.Disposable
    public final void dispose() {
        ScheduledTask task = this.task;
        this.host.handler.removeCallbacks(task);
    }
}
