package unnamed

import kotlin.coroutines.Continuation

/**
 * Runs the deletion of old news topic tags for the given topic ids.
 */
class DeleteOldNewsTopicTagsAction(
    private val dao: FollowedTopicsDao,
    private val topicIds: Set<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    /**
     * Each call repeats the deletion with the same fixed set of ids.
     */
    override suspend fun invoke() {
        FollowedTopicsQueries.deleteOldNewsTopics(dao, topicIds)
    }
}
