package unnamed

import com.google.gson.annotations.SerializedName
import de.syvorix.common.model.remote.Teaser
import de.syvorix.common.model.remote.Tracking
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * The news API's answers for My News: the teasers of the followed topics, one page per topic, and
 * the topics that can be followed. Each endpoint's URL comes from the remote configuration.
 */
class MyNewsRepository(
    private val news: NewsRepository,
    @JvmField val ioContext: CoroutineDispatcher,
) {
    private val config = news.endpoints

    val dispatcher: CoroutineDispatcher
        get() = ioContext

    fun observeMyNews(topics: List<FollowedTopicEntity>): Flow<Resource<ForecastData>> =
        load(topics.mapNotNull { it.newsTopicTag })

    fun observeTopicNews(topic: FilterTopic.Single): Flow<Resource<ForecastData>> = load(listOf(topic.story.externalId))

    /** The topics that can be followed, in modules; blocks, so callers switch to [dispatcher]. */
    fun fetchTopics(): TopicsData = get(config.getString("topics", "https://api.example/news/topics"), TopicsData::class.java)

    private fun load(tags: List<String>): Flow<Resource<ForecastData>> = flow {
        emit(Resource.Loading())
        val url = config.getString("myNews", "https://api.example/news/my-news").toHttpUrl().newBuilder()
            .addQueryParameter("topics", tags.joinToString(",")).build()
        emit(Resource.Success(get(url.toString(), ForecastData::class.java)))
    }.catch { emit(Resource.Error(it)) }.flowOn(ioContext)

    @Suppress("UNCHECKED_CAST")
    private fun <T> get(url: String, type: Class<T>): T = news.fetch(url, type) as T
}

/** The my-news answer: one page per topic with its teasers. */
class ForecastData(@JvmField val pages: List<NewsPage>?, @JvmField val tracking: Tracking?)

class NewsPage(@JvmField val id: String, @JvmField val title: String?, @SerializedName("teaser") @JvmField val teasers: List<Teaser>?)

/** The topics that can be followed, in titled modules. */
class TopicsData(@JvmField val modules: List<NewsPage>?)
