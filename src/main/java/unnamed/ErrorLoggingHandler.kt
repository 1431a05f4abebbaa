package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Coroutine exception handler that swallows the exception; it only evaluates the logger's error level.
 */
internal class ErrorLoggingHandler(
    key: CoroutineContext.Key<*>
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The comparison result is unused, and the exception is not rethrown.
        Logger2.level.compareTo(Logger2.Level.ERROR)
    }
}
