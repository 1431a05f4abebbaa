package unnamed

/** The topics that the web pages follow: the followed topics of My News. */
class SubscriptionRepository(private val dao: BaseDao) {
    fun subscriptionIds(): List<String> = dao.allIds

    suspend fun add(topic: TopicTeaser) {
        dao.insert(FollowedTopicEntity(0, topic.id, null, topic.title, topic.id, null))
    }

    suspend fun remove(id: String) {
        dao.deleteById(id)
    }
}

/** A topic that a web page follows. */
data class TopicTeaser(val id: String, val type: ContentType?, val title: String?, val description: String?, val image: String?)
