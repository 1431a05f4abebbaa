package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * The topics that the user follows, in the database's FollowedTopics table. A topic is keyed by its
 * teaser's id; its news topic tag names it to the news API.
 */
class FollowedTopicRepository(@JvmField val dao: BaseDao, private val ioContext: CoroutineDispatcher) {
    val followedTopics: Flow<List<FollowedTopicEntity>>
        get() = observe()

    fun observe(): Flow<List<FollowedTopicEntity>> = dao.observeAllTopics()

    /** The topic as long as it is followed; [FilterTopic.All] once it is not. */
    fun observeTopic(topic: FilterTopic.Single): Flow<FilterTopic> =
        dao.observeTopic(topic.story.id).map { followed -> if (followed) topic else FilterTopic.All }

    suspend fun follow(request: AddFollowedTopicParams) {
        withContext(ioContext) {
            suspendCoroutineUninterceptedOrReturn<Any?> { AddFollowedTopicSuspend(this@FollowedTopicRepository, request, null).invoke(this, it) }
        }
    }

    suspend fun unfollow(id: String, newsTopicTag: String?) {
        dao.deleteById(id)
    }

    /** The ids of the followed topics, which the web pages sync. */
    fun subscriptionIds(): List<String> = dao.allIds

    /** Follows a topic that a web page follows. */
    suspend fun add(topic: TopicTeaser) = follow(AddFollowedTopicParams(topic.id, null, topic.title, topic.id, null))

    suspend fun remove(id: String) = unfollow(id, null)

    /** Unfollows the topics whose news topic tag is not among [tags]. */
    suspend fun prune(tags: Set<String>) {
        dao.updateTopics(tags)
    }
}

/** A topic that a web page follows. */
data class TopicTeaser(val id: String, val type: ContentType?, val title: String?, val description: String?, val image: String?)

/** What following a topic stores. */
class AddFollowedTopicParams(
    @JvmField val id: String,
    @JvmField val teaserKind: TeaserKind?,
    @JvmField val info: String?,
    @JvmField val name: String?,
    @JvmField val reference: String?,
)
