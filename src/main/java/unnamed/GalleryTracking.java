/*
 * Sends a gallery.exit analytics event. Its parameters are gallery type, name and index, followed
 * by the tracker's common parameters.
 */
package unnamed;

import de.syvorix.mobile.App;

import java.util.LinkedHashSet;

/** Tracks how a gallery was left: its type and name and the page shown. */
public final class GalleryTracking {
    public static void trackGalleryExit(String type, boolean swiped, String name, int index, Object extra) {
        // LinkedHashSet keeps parameters in insertion order and drops any equal duplicate.
        LinkedHashSet<EventParam> params = new LinkedHashSet<>();
        params.add(AnalyticsTracker.Companion.param("gallery_type", type));
        params.add(AnalyticsTracker.Companion.param("gallery_name", name));
        params.add(AnalyticsTracker.Companion.param("gallery_index", index));
        AnalyticsTracker.Companion.addCommonParams(params);
        // The sender is fetched through the app-wide component on every call.
        App.ComponentHolder.getComponent().analyticsTrackerProvider.get().getEventSender()
                .send(new AnalyticsEvent("gallery.exit", params));
    }
}
