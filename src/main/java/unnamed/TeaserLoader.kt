/*
 * Fetches a teaser by slug on the IO dispatcher, taking the URL pattern from endpoints, with a
 * default, and parsing the response with Gson.
 */
package unnamed

import de.syvorix.common.model.remote.Teaser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

suspend fun NewsRepository.loadTeaser(slug: String): Teaser = withContext(Dispatchers.IO) {
    val url = String.format(endpoints.getString("teaser", "https://news-api.example/news/teaser/%s"), slug)
    client.newCall(Request.Builder().url(url).build()).execute().use { gson.fromJson(it.body!!.charStream(), Teaser::class.java) }
}
