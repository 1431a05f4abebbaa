/*
 * Turns a deep-link URL into a teaser and publishes the outcome as a Resource in LiveData.
 * handleDeepLink marks the state Loading, loads the teaser on the repository's dispatcher inside
 * viewModelScope, and posts Success. Any exception goes to DeepLinkErrorHandler, which logs it and
 * posts Error.
 */
package unnamed

import de.syvorix.common.model.remote.Teaser
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class DeepLinkViewModel(
    val repository: NewsRepository
) : ViewModel() {
    val teaserState = MutableLiveData<Resource<Teaser>>(Resource.Loading(null))
    /**
     * The same object as teaserState, exposed as a plain field.
     */
    @JvmField val teaserLiveData = teaserState

    fun handleDeepLink(url: String) {
        Timber.i("handling deep link %s", url)
        val state = teaserState
        // Writes Loading only when the state isn't already Loading, so observers never get a
        // second Loading in a row.
        if (state.value !is Resource.Loading) {
            state.value = Resource.Loading(null)
        }
        viewModelScope.launch(DeepLinkErrorHandler(url, this)) {
            val cn = repository.dispatcher
            // Only the load runs on the dispatcher; the LiveData write after it happens back in
            // viewModelScope's context.
            val cn2 = withContext(cn) {
                TeaserByUrlLoad(repository, url)
            }
            teaserState.value = Resource.Success(cn2)
        }
    }

    class DeepLinkErrorHandler(
        val query: String,
        val viewModel: DeepLinkViewModel
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception, "error loading teaser for %s", query)
            viewModel.teaserState.value = Resource.Error(exception)
        }
    }
}
