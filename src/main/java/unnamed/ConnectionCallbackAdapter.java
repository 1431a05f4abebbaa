/*
 * Connects a LifecycleState to a ConnectionCallback. start registers this adapter as an observer
 * and stop removes it, so lifecycle events arrive only between those two calls. Of those events,
 * only onDestroy acts, by sending a null event to the callback. Every other event, and
 * assertActive, does nothing.
 */
package unnamed;

public final class ConnectionCallbackAdapter implements ConnectionListener {
    public final ConnectionCallback callback;
    public final LifecycleState manager;

    public ConnectionCallbackAdapter(LifecycleState lifecycleState, ConnectionCallback connectionCallback) {
        this.manager = lifecycleState;
        this.callback = connectionCallback;
    }

    @Override
    public final void start() {
        this.manager.addObserver(this);
    }

    @Override
    public final void stop() {
        this.manager.removeObserver(this);
    }

    @Override
    public final void assertActive() {
    }

    @Override
    public final void onDestroy(PlayerConfig owner) {
        this.callback.onEvent(null);
    }

    @Override
    public final void onCreate(PlayerConfig owner) {
    }

    @Override
    public final void onStart(PlayerConfig owner) {
    }

    @Override
    public final void onResume(PlayerConfig owner) {
    }

    @Override
    public final void onStop(PlayerConfig owner) {
    }

    @Override
    public final void onPause(PlayerConfig owner) {
    }
}
