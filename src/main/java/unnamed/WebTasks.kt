package unnamed

import de.syvorix.mobile.ui.web.zdfbrowser.ExozetWebViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** A coroutine body that Java callers launch: runs [run]. */
abstract class SuspendTask : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    abstract suspend fun run()

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { run() } as Function1<Continuation<Unit>, Any?>).invoke(continuation)
}

/** Bookmarks the web page's document. */
class AddBookmarkTask(continuation: Continuation<*>?, private val viewModel: ExozetWebViewModel, private val pageId: String) : SuspendTask() {
    override suspend fun run() = withContext(viewModel.dispatcher) { viewModel.addBookmark(pageId) }
}

/** Removes the web page's bookmark. */
class RemoveBookmarkTask(continuation: Continuation<*>?, private val viewModel: ExozetWebViewModel, private val pageId: String) : SuspendTask() {
    override suspend fun run() = withContext(viewModel.dispatcher) { viewModel.bookmarkRepository.delete(pageId) }
}

/** Loads the title of a page opened without one. */
class PageLoadTask(continuation: Continuation<*>?, private val viewModel: ExozetWebViewModel, private val pageId: String) : SuspendTask() {
    override suspend fun run() {
        viewModel.mutableSubscriptionChange.value = Resource.Success(SubscriptionChange(viewModel.jsBridge.loadTeaser(pageId).title))
    }
}

/** The page moved on to another article of the app: its teaser is loaded for the menu. */
class UrlChangeTask(continuation: Continuation<*>?, private val viewModel: ExozetWebViewModel, private val url: String) : SuspendTask() {
    override suspend fun run() {
        val id = android.net.Uri.parse(url).lastPathSegment.orEmpty().substringBeforeLast('.')
        viewModel.teaserSignal.emit(viewModel.jsBridge.loadTeaser(id))
    }
}

open class LoggingErrorHandler(private val what: String) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.w(exception, what)
    }
}

class AddBookmarkErrorHandler(key: CoroutineExceptionHandler.Key) : LoggingErrorHandler("error adding bookmark")

class RemoveBookmarkErrorHandler(key: CoroutineExceptionHandler.Key) : LoggingErrorHandler("error removing bookmark")

class BookmarkStateErrorHandler(key: CoroutineExceptionHandler.Key) : LoggingErrorHandler("error loading bookmark state")

/** A page whose title could not be loaded keeps the error, so that the next view loads it again. */
class PageLoadErrorHandler(private val viewModel: ExozetWebViewModel) : LoggingErrorHandler("error loading page") {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        super.handleException(context, exception)
        viewModel.mutableSubscriptionChange.postValue(Resource.Error(exception))
    }
}

/** An article whose teaser could not be loaded is shown in the web view all the same. */
class UrlChangeErrorHandler(private val viewModel: ExozetWebViewModel, private val url: String) : LoggingErrorHandler("error loading $url") {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        super.handleException(context, exception)
        viewModel.messageSignal.emit(url)
    }
}
