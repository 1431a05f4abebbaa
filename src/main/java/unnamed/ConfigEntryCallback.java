/*
 * Listener event that only null-checks its `PlaybackAnalytics` argument through `getClass`.
 */
package unnamed;

public final class ConfigEntryCallback implements ListenerGroup.Event {
    @Override
    public final void invoke(Object obj) {
        ((PlaybackAnalytics) obj).getClass();
    }
}
