package unnamed

import de.syvorix.common.model.remote.Tracking
import de.syvorix.mobile.App

/**
 * The page last reported and the trackers that page views are sent to.
 */
class TrackingState {
    var currentPage: PageParams? = null
    val analyticsTracker: AnalyticsTracker? = App.ComponentHolder.getComponent().analyticsTrackerProvider.get()
    val nielsenTracker: NielsenHolder? = App.ComponentHolder.getComponent().nielsenProvider.get()
    val teaserTracker: TeaserTracker? = App.ComponentHolder.getComponent().teaserTrackerProvider.get()

    /** How far a page can scroll ([height]) and how far it was scrolled ([offset]), in pixels. */
    data class ScrollPosition(val height: Int, val offset: Int)
}

/** What a page view reports: the page, how it was shown, the search and where the user came from. */
data class PageParams(
    val tracking: Tracking,
    val displayInfo: PageDisplayInfo?,
    val searchMetadata: SearchMetadata?,
    val source: TrackingSource?,
)

/** The orientation and theme a page was shown in. */
data class PageDisplayInfo(val isLandscape: Boolean, val isDarkMode: Boolean)

/** An activity that wants to know each page shown in it. */
interface TrackingReceiver {
    fun onTracking(tracking: Tracking)
}
