/*
 * Loads a teaser by id, builds a bookmark record from its fields and stores it through the view
 * model's dispatcher on the IO dispatcher. After that it sends one push-notification bookmark
 * action to the tracker. The write finishes before the event is built.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the teaser with the given id, bookmarks it and tracks the bookmark
 * action that came from a push notification.
 */
suspend fun loadAndBookmarkTeaser(viewModel: SessionViewModel, teaserId: String) {
    val user = viewModel.store.loadTeaser(teaserId)
    val teaser = viewModel.store.loadTeaser(teaserId)
    val bookmarkedTeaser = TeaserBookmark(
        teaser.getType(),
        teaser.getContentType(),
        teaser.getTeaserFormat(),
        teaser.getTitle(),
        teaser.getInfoline(),
        teaser.getLabel(),
        teaser.getFootline(),
        teaser.getExternalUrl(),
        teaser.getEditorialDate(),
        false,
    )
    // Tracking data comes from the first load result, held in user.
    val tracking = user.getTracking()
    val subsection = tracking?.getPiano()?.getPage()?.getSubsection()
    withContext(Dispatchers.IO) { viewModel.dispatcher.addBookmark(teaser, bookmarkedTeaser) }
    // A subsection present in the loaded Piano page data gives a Pending state. A missing
    // tracking, Piano, page or subsection value gives null.
    val placeholderState: PlaceholderState? = if (subsection != null) {
        PlaceholderState.Pending()
    } else {
        null
    }
    val trackingData = TrackingEventParams(
        null, null, null, null,
        TrackingCategory.ACTION,
        TrackingEvent.PUSH_NOTIFICATION_BOOKMARK,
        NewsAction.Bookmark(teaser.getTitle(), true),
        placeholderState, null, 0,
    )
    Tracker.track(trackingData, null, null, 0)
}
