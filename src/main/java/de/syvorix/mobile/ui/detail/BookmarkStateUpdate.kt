/*
 * Pushes bookmark state for an article into the view model's navigation flow, pairing each
 * repository update for articleId with the document.
 */
package de.syvorix.mobile.ui.detail

import unnamed.Article
import unnamed.DetailViewModel
import unnamed.TeaserInfo
import unnamed.observe

internal suspend fun bookmarkStateUpdate(
    item: TeaserInfo?,
    viewModel: DetailViewModel,
    articleId: String,
    document: Article
) {
    // A teaser that may not be bookmarked gets one Unavailable emission.
    if (item?.bookmarkingDisabled == true) {
        viewModel.navigation.emit(BookmarkState.Unavailable.INSTANCE)
    } else {
        // A null item lands here, and collect keeps the caller suspended until the observed flow
        // ends or is cancelled.
        viewModel.bookmarksRepository.observe(articleId).collect {
            viewModel.navigation.emit(
                BookmarkState.Bookmarked(
                    it,
                    document
                )
            )
        }
    }
}
