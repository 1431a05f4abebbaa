package de.syvorix.mobile.ui.search.historyandsuggestions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.PageDao
import unnamed.SearchHistoryItem
import unnamed.SearchRepository

/**
 * What the search list shows: the stored queries while the field is empty, the suggestions of the
 * news API for the typed text otherwise. A failed request shows the error state (Idle).
 */
class SearchHistoryViewModel(private val history: PageDao, private val suggestions: SearchRepository) : ViewModel() {
    @JvmField val state = MutableLiveData<SearchState>()
    @JvmField val dispatcher: CoroutineDispatcher = Dispatchers.IO
    @JvmField var historyJob: Job? = null
    @JvmField var suggestionsJob: Job? = null

    fun loadHistory() {
        historyJob?.cancel()
        suggestionsJob?.cancel()
        state.value = SearchState.Empty.INSTANCE
        historyJob = viewModelScope.launch {
            state.value = SearchState.History(withContext(dispatcher) { history.queries.map(::SearchHistoryItem) })
        }
    }

    suspend fun loadSuggestions(text: String) {
        state.value = try {
            SearchState.Suggestions(withContext(dispatcher) { suggestions.suggestions(text) })
        } catch (e: java.io.IOException) {
            SearchState.Idle.INSTANCE
        } catch (e: retrofit2.HttpException) {
            SearchState.Idle.INSTANCE
        }
    }

    fun submitSearch(query: String) = history.insert(query)
}
