package unnamed

import kotlinx.coroutines.withContext

private suspend fun BookmarksViewModel.delete(ids: Set<String>) {
    bookmarkRepository.run {
        // Deletion runs on ioContext, and the caller suspends until it finishes.
        withContext(ioContext) {
            deleteBookmarks(ids)
            Unit
        }
    }
}
