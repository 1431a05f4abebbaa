/*
 * Deletes one bookmark by anime id from the view model's saved state, in a new coroutine.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun CoroutineScope.deleteBookmark(viewModel: BookmarksViewModel, animeId: String) {
    launch { viewModel.savedState.delete(animeId) }
}
