/*
 * Deletes the bookmark with bookmarkId through the view model's repository when invoked as a
 * coroutine body, then returns Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DeleteBookmarkJob(val viewModel: DisclaimerViewModel, val bookmarkId: String, val completion: Continuation<Unit>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // The scope and continuation arguments are not used, so the delete runs directly inside
        // invoke.
        viewModel.bookmarksRepository.delete(bookmarkId)
        return Unit
    }
}
