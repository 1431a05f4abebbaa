/*
 * Deletes the given bookmark ids through saved state on the IO context.
 */
package unnamed

import kotlinx.coroutines.withContext

suspend fun BookmarksViewModel.delete(ids: Set<String>) {
    savedState.run {
        withContext(ioContext) {
            deleteBookmarks(ids)
            Unit
        }
    }
}
