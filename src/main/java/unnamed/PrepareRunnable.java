/*
 * Runnable that reaches the analytics hub through the owner's callbacks and dispatches event 1013
 * at the current event time with a new AnalyticsEventAction.
 */
package unnamed;

public final class PrepareRunnable implements Runnable {
    public final k00 owner;
    public final String tag;

    public PrepareRunnable(k00 owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override public final void run() {
        PlayerCore.Callbacks callbacks = owner.b;
        int sdkInt = EmptyBytes.sdkInt;
        AnalyticsHub analyticsCollector = callbacks.owner.analytics;
        analyticsCollector.dispatch(analyticsCollector.currentEventTime(), 1013, new AnalyticsEventAction());
    }
}
