/*
 * Loads tracking data for a source through the view model's repository.
 */
package unnamed

import de.syvorix.mobile.tracking.media.TrackingSource

suspend fun PlayerFullscreenViewModel.loadTrackingData(
    trackingSource: TrackingSource
): TrackingData? = loadTrackingData(repository, trackingSource)
