package unnamed

internal suspend fun toggleTopicFollow(
    toggleState: ToggleRequest,
    viewModel: TopicEditViewModel
) {
    val (_, teaser, isFollowCall) = toggleState

    // When isFollowCall is true the topic is unfollowed; otherwise it is followed.
    if (isFollowCall) {
        viewModel.topicSource.repository.unfollow(teaser.id, teaser.newsTopicTag)
    } else {
        val request = TopicRequest(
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
        key = teaser.newsTopicTag,
        isFollow = !isFollowCall
    )

    Tracker.send(
        tracking = Tracking(
            kind = TrackingKind.ACTION,
            event = TrackingEvent.FOLLOWS_ADD_OR_REMOVE,
            newsActionData = newsAction
        )
    )
}
