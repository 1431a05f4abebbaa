/*
 * Loads the search's focus topics once, when the view model is created, and posts them to a
 * LiveData as focus topic items of the news focus group.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import de.syvorix.mobile.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/** The focus topics of the search, loaded once from the news API. */
class SearchFocusTopicsViewModel(private val repository: SearchRepository) : ViewModel() {
    @JvmField val state = MutableLiveData<SearchFocusTopicsStateWrapper>()

    init {
        viewModelScope.launch {
            try {
                // The network call runs on the IO dispatcher, and the result is set back on the
                // main thread of viewModelScope.
                val topics = withContext(Dispatchers.IO) { repository.focusTopics() }
                state.value = SearchFocusTopicsStateWrapper(ArrayList(topics.map { FocusTopicItem(it, ModuleGroupType.GROUP_NEWS_FOCUS) }))
            } catch (e: Exception) {
                Timber.d(e, "error loading the focus topics")
            }
        }
    }

    class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            SearchFocusTopicsViewModel(App.ComponentHolder.getComponent().searchRepositoryProvider.get()) as T
    }
}
