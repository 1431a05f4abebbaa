package unnamed

import de.syvorix.common.model.remote.Audio
import de.syvorix.common.model.remote.Teaser
import de.syvorix.common.model.remote.Tracking
import de.syvorix.common.model.remote.Video
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * A document of the news API: an article with its elements, video, audio and image gallery, or a
 * category page with its tabs (menu items) and modules.
 */
data class Document(
    val id: String?,
    val title: String?,
    val sharingUrl: String?,
    @JvmField val tracking: Tracking?,
    @JvmField val elements: List<ArticleElement>?,
    @JvmField val video: Video?,
    @JvmField val audio: Audio?,
    @JvmField val imageGallery: List<ZdfImage>?,
    @JvmField val modules: List<ModuleData>?,
    @JvmField val menuItems: List<Teaser>?,
    @JvmField val newsTopicTag: String?,
)

/** A text element of an article: a headline, a paragraph, a quote... */
data class ArticleElement(@JvmField val type: ArticleElementType?, @JvmField val text: String?)

/** The document with the given id. */
suspend fun NewsRepository.loadDocument(id: String): Document =
    get(String.format(endpoints.getString("document", "https://api.example/news/documents/%s"), id), Document::class.java)

/** The teaser that a link of the app (a teaser's sharing URL) stands for. */
suspend fun TeaserByUrlLoad(repository: NewsRepository, url: String): Teaser =
    repository.get(repository.endpoints.getString("teaserByUrl", "https://api.example/news/teaser-by-url").toHttpUrl()
        .newBuilder().addQueryParameter("url", url).build().toString(), Teaser::class.java)

/** The dispatcher on which the news API is read. */
val NewsRepository.dispatcher get() = Dispatchers.IO

@Suppress("UNCHECKED_CAST")
private suspend fun <T> NewsRepository.get(url: String, type: Class<T>): T = withContext(Dispatchers.IO) { fetch(url, type) as T }
