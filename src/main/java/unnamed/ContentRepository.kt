package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * What the user keeps of the content: the ids of the bookmarked teasers, which the lists mark.
 */
class ContentRepository(private val bookmarkDao: BookmarkDao) {
    fun readTeaserIds(): Flow<List<String>> = bookmarkDao.observeBookmarkIds()
}
