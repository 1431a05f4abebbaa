/*
 * Mirrors one bookmark's observed state into the view model, publishing each emission as a
 * BrowserState.Bookmark; the call suspends for as long as collection runs.
 */
package de.syvorix.mobile.ui.web.zdfbrowser

import unnamed.observe

class LoadBookmarkStateLambda(
    private val viewModel: ExozetWebViewModel,
    private val bookmarkId: String,
) {
    suspend operator fun invoke() {
        viewModel.bookmarkRepository.observe(id = bookmarkId).collect {
            viewModel.mutableBookmarkChange.value = BrowserState.Bookmark(it)
        }
    }
}
