package de.syvorix.mobile.ui.detail

import unnamed.DetailViewModel
import unnamed.Document
import unnamed.Item

internal suspend fun bookmarkStateUpdate(
    item: Item?,
    viewModel: DetailViewModel,
    articleId: String,
    document: Document
) {
    // An already bookmarked item gets one Unavailable emission.
    if (item?.bookmarked == true) {
        viewModel.navigation.emit(BookmarkState.Unavailable)
    } else {
        // Suspends while collecting, emitting each bookmark change.
        viewModel.bookmarksRepository.observe(articleId).collect {
            viewModel.navigation.emit(
                BookmarkState.Bookmarked(
                    bookmarked = it,
                    document = document
                )
            )
        }
    }
}
