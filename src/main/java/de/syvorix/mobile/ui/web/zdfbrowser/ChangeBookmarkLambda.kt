/*
 * Parses a JSON bookmark change on the view model's dispatcher, then adds the bookmark through the
 * view model or deletes it from the bookmark repository.
 */
package de.syvorix.mobile.ui.web.zdfbrowser

import kotlinx.coroutines.withContext

class ChangeBookmarkLambda(
    private val viewModel: ExozetWebViewModel,
    private val bookmarkId: String,
) {
    suspend operator fun invoke() = withContext(viewModel.dispatcher) {
        val changeBookmarkData = viewModel.json.fromJson(bookmarkId, ExozetWebViewModel.ChangeBookmarkData::class.java)
        // Unparseable input or a missing external id ends the call with no change.
        if (changeBookmarkData == null || changeBookmarkData.value?.externalId == null) return@withContext
        val id = changeBookmarkData.value.externalId
        if (changeBookmarkData.action == "add") {
            viewModel.addBookmark(id)
        } else if (changeBookmarkData.action == "remove") {
            viewModel.bookmarkRepository.delete(id)
        }
    }
}
