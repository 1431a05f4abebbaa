package unnamed

/**
 * Adds [bookmark] through the view model's bookmarks repository.
 */
class AddBookmarkContinuation(
    private val viewModel: DisclaimerViewModel,
    private val bookmark: Bookmark
) {
    suspend fun invoke() {
        // Any exception from add propagates to the caller of invoke.
        viewModel.bookmarksRepository.add(bookmark, null)
    }
}
