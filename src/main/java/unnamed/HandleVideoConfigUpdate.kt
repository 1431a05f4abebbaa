/*
 * Loads tracking for a video config's tracking source through the activity's tracking view model
 * and applies any non-null result to its player view model; a config without a source does
 * nothing.
 */
package unnamed

import de.syvorix.mobile.tracking.media.TrackingSource
import de.syvorix.mobile.ui.player.PlayerFullscreenActivity
import de.syvorix.mobile.ui.player.util.HeuteVideoConfig

suspend fun HandleVideoConfigUpdate(config: VideoConfig, activity: PlayerFullscreenActivity) {
    val trackingSource: TrackingSource = (config as HeuteVideoConfig).trackingSource ?: return
    val value = activity.trackingViewModel.value
    val tracking = value.loadTracking(trackingSource)
    if (tracking != null) {
        activity.playerViewModel.applyTracking(config, tracking)
    }
}
