package unnamed

import com.google.gson.JsonElement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * The start page and the match bars that its teasers link, from the news API.
 */
class StartPageRepository(
    private val newsRepository: NewsRepository,
) {
    /** The start page; a Failure from the API is thrown as an IOException with its message. */
    suspend fun fetchStartPage(): StartPage {
        val result = newsRepository.loadStartPage()
        if (result is Result.Failure<*>) throw IOException(result.message)
        return newsRepository.gson.fromJson((result as Result.Data<*>).data as JsonElement, StartPage::class.java)
    }

    /** The matches of the match bar at [url]. */
    suspend fun fetchMatches(url: String): MatchBar = withContext(Dispatchers.IO) {
        newsRepository.fetch(url, MatchBar::class.java) as MatchBar
    }
}
