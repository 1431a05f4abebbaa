package unnamed

class DeleteBookmarkJob(val viewModel: DisclaimerViewModel, val bookmarkId: String) {
    suspend fun run() {
        // Deletes by id only; no view model state changes here.
        viewModel.bookmarkRepository.delete(bookmarkId)
    }
}
