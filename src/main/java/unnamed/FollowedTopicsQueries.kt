package unnamed

import androidx.room.util.performSuspending

/**
 * Queries of the followed topics that run over several rows.
 */
object FollowedTopicsQueries {
    /**
     * Unfollows every topic whose news topic tag is not among the given ones; topics without a tag
     * stay.
     */
    suspend fun deleteOldNewsTopics(dao: FollowedTopicsDao, topicIds: Set<String>) {
        val placeholders = topicIds.joinToString(",") { "?" }
        performSuspending(dao.database, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM FollowedTopics WHERE newsTopicTag IS NOT NULL AND newsTopicTag NOT IN ($placeholders)")
            try {
                topicIds.forEachIndexed { index, id -> statement.bindText(index + 1, id) }
                statement.step()
            } finally {
                statement.close()
            }
        }
    }
}
