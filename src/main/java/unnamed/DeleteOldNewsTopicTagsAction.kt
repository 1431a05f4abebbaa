package unnamed

/**
 * Runs the deletion of old news topic tags for the given topic ids.
 */
private class DeleteOldNewsTopicTagsAction(
    private val dao: FollowedTopicDbDao,
    private val topicIds: Set<String>
) {
    /**
     * Each call repeats the deletion with the same fixed set of ids.
     */
    suspend operator fun invoke() {
        FollowedTopicsQueries.deleteOldNewsTopics(dao, topicIds)
    }
}
