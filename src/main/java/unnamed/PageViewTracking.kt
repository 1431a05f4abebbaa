package unnamed

import de.syvorix.common.model.remote.Tracking

/**
 * A screen's page-view tracking: the page to report once the screen is shown, and how far it was
 * scrolled.
 */
interface PageViewTracking {
    fun startTracking(tracking: Tracking, searchMetadata: SearchMetadata? = null, source: TrackingSource? = null)

    fun updateScrollDepth(position: TrackingState.ScrollPosition)
}
