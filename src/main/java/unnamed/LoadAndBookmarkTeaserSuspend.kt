package unnamed

/**
 * Loads the teaser with the given id, bookmarks it and tracks the bookmark
 * action that came from a push notification.
 */
suspend fun loadAndBookmarkTeaser(viewModel: MyNewsViewModel, teaserId: String) {
    val user = viewModel.store.loadUser(teaserId)
    // Both loads finish before anything is built; if either throws, nothing is bookmarked or
    // tracked.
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
    val tracking = user.getTracking()
    val subsection = tracking?.getPiano()?.getPage()?.getSubsection()
    // The bookmark is added before tracking, so a failing track call leaves it in place.
    viewModel.dispatcher.addBookmark(teaser, bookmarkedTeaser)
    // A pending placeholder is sent only when the tracking page subsection exists.
    val placeholderState: PlaceholderState? = if (subsection != null) {
        PlaceholderState.Pending()
    } else {
        null
    }
    val trackingData = TrackingEventData(
        category = EventCategory.ACTION,
        event = TrackingEvent.PUSH_NOTIFICATION_BOOKMARK,
        action = NewsAction.Bookmark(teaser.getTitle(), true),
        placeholderState = placeholderState,
    )
    viewModel.session.track(trackingData, null, null, null)
}
