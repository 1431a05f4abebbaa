package unnamed

import com.google.gson.Gson
import com.google.gson.JsonElement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/**
 * The start page and the match bars that its teasers link, from the news API.
 */
class StartPageRepository(
    private val newsRepository: NewsRepository,
    private val client: OkHttpClient,
    private val gson: Gson,
) {
    /** The start page; a Failure from the API is thrown as an IOException with its message. */
    suspend fun fetchStartPage(): StartPage {
        val result = newsRepository.loadStartPage()
        if (result is Result.Failure<*>) throw IOException(result.message)
        return gson.fromJson((result as Result.Data<*>).data as JsonElement, StartPage::class.java)
    }

    /** The matches of the match bar at [url]. */
    suspend fun fetchMatches(url: String): MatchBar = withContext(Dispatchers.IO) {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP " + response.code)
            gson.fromJson(response.body!!.charStream(), MatchBar::class.java)
        }
    }
}
