package unnamed

import de.syvorix.common.model.remote.Teaser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import okhttp3.Request
import java.io.IOException

/** The bridge script that the app's web pages load from the news API. */
suspend fun NewsRepository.jsBridgeLoader(): String = withContext(Dispatchers.IO) {
    val url = endpoints.getString("jsBridge", "https://api.example/news/js-bridge")
    client.newCall(Request.Builder().url(url).build()).execute().use {
        if (!it.isSuccessful) throw IOException("HTTP ${it.code} for $url")
        it.body!!.string()
    }
}

/** The topic that a web page follows: its teaser's link, title and text. */
suspend fun NewsRepository.fetch(id: String): TopicRecord = TopicRecord(loadTeaser(id))

class TopicRecord(teaser: Teaser) {
    val details = Details(teaser.url ?: teaser.sharingUrl, teaser.title, teaser.description, null)

    class Details(val url: String?, val title: String?, val description: String?, val imageUrl: String?)
}

/** Whether the teaser with the given external id is bookmarked, as it changes. */
fun BookmarksRepository.observe(id: String): Flow<Boolean> = bookmarkDao.observeById(id).map { it != null }
