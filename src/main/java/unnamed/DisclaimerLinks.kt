package unnamed

import de.syvorix.mobile.ui.detail.BookmarkState
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * A document with a link can be bookmarked: its bookmark menu shows whether it is bookmarked.
 */
suspend fun handleDisclaimerLink(viewModel: DisclaimerViewModel, link: String, document: Article) {
    val id = document.id ?: link
    val isBookmarked = withContext(viewModel.dispatcher) { viewModel.bookmarksRepository.bookmarkDao.exists(id) }
    viewModel.actionLiveData.postValue(BookmarkState.Bookmarked(isBookmarked, document))
}

/** Logs a failed link lookup; the page itself is shown all the same. */
class DisclaimerLinkErrorHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception, "error in disclaimer link")
    }
}
