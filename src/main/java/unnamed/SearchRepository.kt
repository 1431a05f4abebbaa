package unnamed

import com.google.gson.annotations.SerializedName
import de.syvorix.common.model.remote.Teaser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Searches the news API: a first page of results for a query and content type, the next pages by
 * the link that a page gives, and the suggestions for a typed prefix. The URLs come from the
 * remote configuration ("search", "searchSuggestions", "searchFocusTopics"). It also loads the
 * focus topics that the search offers.
 */
class SearchRepository(@JvmField val service: SearchService, private val endpoints: RemoteConfig) {

    suspend fun search(query: String, filter: ContentType): SearchResult = withContext(Dispatchers.IO) {
        NetworkResults.from(service.search(endpoints.getString("search", "https://api.example/news/search"), query, filter.name).execute())
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun loadNextPage(nextPage: String): SearchResult =
        withContext(Dispatchers.IO, LoadNextPageSearchResult(this, nextPage, null) as suspend CoroutineScope.() -> SearchResult)

    fun focusTopics(): List<Teaser> =
        NetworkResults.from(service.focusTopics(endpoints.getString("searchFocusTopics", "https://api.example/news/search/focus-topics")).execute())

    fun suggestions(prefix: String): List<Suggestion> =
        NetworkResults.from(service.suggestions(endpoints.getString("searchSuggestions", "https://api.example/news/search/suggestions"), prefix).execute()).suggestions

    interface SearchService {
        @GET
        fun search(@Url url: String, @Query("q") query: String, @Query("contentType") contentType: String): Call<SearchResult>

        @GET
        fun searchNextPage(@Url url: String): Call<SearchResult>

        @GET
        fun focusTopics(@Url url: String): Call<List<Teaser>>

        @GET
        fun suggestions(@Url url: String, @Query("q") prefix: String): Call<TypeAhead>
    }
}

/** One page of results; query is the link to the next page (none on the last), page the number of all results. */
class SearchResult(
    @SerializedName("results") val teasers: List<Teaser>,
    @SerializedName("nextPageUrl") val query: String?,
    @SerializedName("totalResultsCount") val page: Int
)

/** What a result page shows: its items, the link to the next page and the number of all results. */
class SearchResultContent(val items: List<BaseDataSource>, val query: String?, val page: Int)

object NetworkResults {
    /** The body of a successful response; any other answer is thrown. */
    @JvmStatic
    fun <T> from(response: retrofit2.Response<T>): T =
        response.body().takeIf { response.isSuccessful } ?: throw retrofit2.HttpException(response)
}
