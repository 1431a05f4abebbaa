package unnamed

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import de.syvorix.common.model.remote.Teaser
import de.syvorix.common.model.remote.Tracking
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The news API's answers for My News: the teasers of the followed topics, one page per topic, and
 * the topics that can be followed. Each endpoint's URL comes from the remote configuration.
 */
class MyNewsRepository(
    private val client: OkHttpClient,
    private val config: RemoteConfig,
    private val gson: Gson,
    @JvmField val ioContext: CoroutineDispatcher,
) {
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

    private fun <T> get(url: String, type: Class<T>): T =
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
            gson.fromJson(response.body!!.charStream(), type)
        }
}

/** The my-news answer: one page per topic with its teasers. */
class ForecastData(@JvmField val pages: List<NewsPage>?, @JvmField val tracking: Tracking?)

class NewsPage(@JvmField val id: String, @JvmField val title: String?, @SerializedName("teaser") @JvmField val teasers: List<Teaser>?)

/** The topics that can be followed, in titled modules. */
class TopicsData(@JvmField val modules: List<NewsPage>?)
