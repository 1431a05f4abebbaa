/*
 * Listener event that casts its argument to AnalyticsCallback and calls onRelease() on it.
 */
package unnamed;

public final class ReleaseCallback implements ListenerRegistry.Event {
    @Override
    public final void invoke(Object arg0) {
        ((AnalyticsCallback) arg0).onRelease();
    }
}
