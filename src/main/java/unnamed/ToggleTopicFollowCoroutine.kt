/*
 * Flips a topic's follow state through the view model's topic source, then reports the change to
 * the tracker as a follow action.
 */
package unnamed

internal suspend fun toggleTopicFollow(
    toggleState: TopicEditItem.Topic,
    viewModel: TopicEditViewModel
) {
    val (teaser, isFollowCall) = toggleState

    // True unfollows and false follows; the tracking flag below is its negation, e.g. an unfollow
    // is tracked with false.
    if (isFollowCall) {
        viewModel.topicSource.unfollow(teaser.id, teaser.newsTopicTag)
    } else {
        val request = AddFollowedTopicParams(
            teaser.id,
            teaser.type,
            teaser.title,
            null,
            teaser.newsTopicTag
        )

        viewModel.topicSource.follow(request)
    }

    // Statistics Pixel auslösen.
    val newsAction = NewsAction.Follow(
        teaser.newsTopicTag,
        !isFollowCall
    )

    Tracker.track(
        TrackingEventParams(null, null, null, null, TrackingCategory.ACTION, TrackingEvent.FOLLOWS_ADD_OR_REMOVE, newsAction, null, null, 0),
        null, null, 0
    )
}
