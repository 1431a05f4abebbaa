package unnamed;

/** What the web screen tracks with. */
public final class TrackingProvider {
    public final AnalyticsTracker tracker;

    public TrackingProvider(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }
}
