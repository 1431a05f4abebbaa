package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Adds [bookmark] through the view model's bookmarks repository; launched on the view model's
 * dispatcher.
 */
class AddBookmarkContinuation(
    private val viewModel: DisclaimerViewModel,
    private val bookmark: Article,
    private val completion: Continuation<Unit>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // Any exception from add propagates to the caller of invoke.
        viewModel.bookmarksRepository.add(bookmark, null)
        return Unit
    }
}
