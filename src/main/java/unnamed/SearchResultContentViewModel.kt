/*
 * Loads search results from a repository and publishes them as a LiveData resource, pairing each
 * page's teasers with the current set of bookmarked ids. Both load methods cancel the previous
 * search job, fetch on the IO dispatcher, then collect the shared bookmark-id StateFlow, so every
 * change of ids rebuilds and re-posts the list. buildSearchResultItems turns teasers into
 * BookmarkModel entries, slots a new page in before the trailing item of the existing list, and
 * keeps a LoadingItem at the end only while a query is present.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.syvorix.common.model.remote.Teaser
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class SearchResultContentViewModel(
    private val repository: SearchRepository,
    private val searchTracker: BookmarksRepository,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Starts in Loading with no data, so observers see a loading state before the first search
     * posts anything.
     */
    private val searchResults = MutableLiveData<Resource<SearchResultContent>>().apply {
        value = Resource.Loading(null)
    }
    /**
     * Shared by both loaders; WhileSubscribed keeps the DAO flow active until 5 seconds after the
     * last collector is cancelled, and emptyList is the value seen before the first emission.
     */
    private val resultsStateFlow: StateFlow<List<String>> by lazy {
        searchTracker.bookmarkDao.observeBookmarkIds()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(stopTimeoutMillis = 5000), emptyList())
    }
    private var searchJob: Job? = null
    @JvmField val searchResultsState: LiveData<Resource<SearchResultContent>> = searchResults

    fun loadNextPageSearchResults(query: String, currentItems: List<BaseDataSource>) {
        val handler = CoroutineExceptionHandler { _, exception ->
            Timber.d(exception, "error loading next page of search results using $query")
            searchResults.postValue(Resource.Error(exception))
        }
        // Cancelling the previous job also stops its bookmark collector, so only the latest
        // request posts results.
        searchJob?.cancel()
        searchJob = viewModelScope.launch(handler) {
            withContext(ioDispatcher) {
                val searchResult = repository.loadNextPage(query)
                // Collecting a StateFlow does not end on its own, so this job keeps re-posting
                // results on every bookmark change until the next load cancels it.
                resultsStateFlow.collect { downloadedIds ->
                    val resultItems = buildSearchResultItems(searchResult.teasers, searchResult.query, downloadedIds.toSet(), currentItems)
                    searchResults.postValue(Resource.Success(SearchResultContent(resultItems, searchResult.query, searchResult.page)))
                }
            }
        }
    }

    fun loadSearchResults(query: String, filter: ContentType) {
        // Keeps the previous data visible to observers while the new search loads.
        searchResults.value = Resource.Loading(searchResults.value?.data)
        val handler = CoroutineExceptionHandler { _, exception ->
            Timber.d(exception, "error loading search results for $query using $filter")
            searchResults.postValue(Resource.Error(exception))
        }
        searchJob?.cancel()
        searchJob = viewModelScope.launch(handler) {
            withContext(ioDispatcher) {
                val searchResult = repository.search(query, filter)
                resultsStateFlow.collect { downloadedIds ->
                    val resultItems = if (searchResult.teasers.isEmpty()) emptyList() else {
                        buildSearchResultItems(searchResult.teasers, searchResult.query, downloadedIds.toSet(), null)
                    }
                    searchResults.postValue(Resource.Success(SearchResultContent(resultItems, searchResult.query, searchResult.page)))
                }
            }
        }
    }

    companion object {
        private fun buildSearchResultItems(
            teasers: List<Teaser>,
            query: String?,
            bookmarkedIds: Set<String>,
            currentItems: List<BaseDataSource>?
        ): ArrayList<BaseDataSource> {
            val resultItems = ArrayList<BaseDataSource>()
            val hasCurrentItems = currentItems != null && !currentItems.isEmpty()

            if (hasCurrentItems) {
                resultItems.addAll(currentItems)
                // New teasers go before the trailing item of the current list
                for (teaser in teasers) {
                    // Example: current [A, B, Loading] with teasers [X, Y] becomes [A, B, X,
                    // Loading], then [A, B, X, Y, Loading], so teaser order is kept.
                    resultItems.add(resultItems.size - 1, BookmarkModel(teaser, null, null, GalleryWrapperType.NONE, bookmarkedIds.contains(teaser.externalId), teaser.isNotPageIndex))
                }
            } else {
                for (teaser in teasers) {
                    resultItems.add(BookmarkModel(teaser, null, null, GalleryWrapperType.NONE, bookmarkedIds.contains(teaser.externalId), teaser.isNotPageIndex))
                }
            }

            val isLastItemLoading = resultItems.lastOrNull() is LoadingItem

            // A null or empty query drops a trailing LoadingItem; otherwise one is appended only
            // if the last item is not already one, so the list never ends with two.
            if (query.isNullOrEmpty()) {
                if (isLastItemLoading) {
                    resultItems.remove(resultItems.lastOrNull())
                }
            } else {
                if (!isLastItemLoading) {
                    resultItems.add(LoadingItem)
                }
            }

            return resultItems
        }
    }
}
