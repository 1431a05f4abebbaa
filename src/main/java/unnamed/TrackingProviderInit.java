/*
 * Supplies, on each invoke, a new TrackingProvider around the analytics tracker that the app's
 * component provides at that moment.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** What the web screen tracks with. */
public final class TrackingProviderInit implements Function0<TrackingProvider> {
    public final int switching_field;

    public TrackingProviderInit(int i) {
        this.switching_field = i;
    }

    @Override
    public final TrackingProvider invoke() {
        return new TrackingProvider(de.syvorix.mobile.App.ComponentHolder.getComponent().analyticsTrackerProvider.get());
    }
}
