/*
 * Holds the app, tracking repository, settings and tracker, and creates TrackingItemsProvider
 * requests that carry this factory.
 */
package unnamed;

import de.syvorix.common.model.remote.Tracking;
import de.syvorix.mobile.App;

import java.util.List;

public final class TrackingRequestFactory
{
    public final App app;
    public final TrackingRepository repository;
    public final TrackingSettings settings;
    public final Tracker tracker;
    
    public TrackingRequestFactory(final App app, final TrackingRepository repository, final TrackingSettings settings, final Tracker tracker) {
        // Repository, settings and tracker are null-checked; app is stored without a check.
        repository.getClass();
        settings.getClass();
        tracker.getClass();
        this.app = app;
        this.repository = repository;
        this.settings = settings;
        this.tracker = tracker;
    }
    
    public static final TrackingItemsProvider createRequest(final TrackingRequestFactory trackingRequestFactory, final Tracking tracking, final String s, final List list) {
        trackingRequestFactory.getClass();
        // The string goes last to the provider, after the list, and the flag is fixed at false.
        return new TrackingItemsProvider(trackingRequestFactory, tracking, false, list, s);
    }
}
