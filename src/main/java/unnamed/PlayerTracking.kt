package unnamed

import androidx.lifecycle.ViewModel
import de.syvorix.mobile.tracking.media.TrackingSource

/** Tracks what happens to the video of a player screen, under the tracking of the video's source. */
class TrackingDataLoader(private val tracker: AnalyticsTracker) : ViewModel() {
    var trackingSource: TrackingSource? = null

    fun configure(source: TrackingSource) {
        trackingSource = source
    }

    fun track(videoId: String, event: PlayerEvent) {
        if (event is PlayerEvent.Fullscreen) {
            tracker.eventSender.send(AnalyticsEvent(if (event.entered) "av.fullscreen.enter" else "av.fullscreen.exit", setOf(EventParam("av_content_id", videoId))))
        }
    }
}
