package unnamed

/**
 * Keeps the notifier's copy of the bookmarked teaser ids equal to the bookmarks in the database,
 * from the app's start on.
 */
class BookmarkSync(
    private val notifier: Notifier,
    private val repository: BookmarksRepository,
) {
    suspend fun run() {
        repository.bookmarkDao.observeBookmarkIds().collect { notifier.setBookmarkedIds(it as List<String>) }
    }
}
