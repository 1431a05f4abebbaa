package unnamed;

import java.util.List;
import java.util.Set;

import de.syvorix.common.model.remote.Teaser;

import kotlinx.coroutines.flow.Flow;

/**
 * The bookmarks that the user keeps, in the database's Bookmarks table. A bookmark is keyed by its
 * teaser's id; the writes block, so callers run them off the main thread.
 */
public final class BookmarksRepository {
    public final BookmarkDao bookmarkDao;

    public BookmarksRepository(BookmarkDao bookmarkDao) {
        this.bookmarkDao = bookmarkDao;
    }

    public final Flow<List<String>> observeBookmarkIds() {
        return bookmarkDao.observeBookmarkIds();
    }

    public final Flow<List<BookmarkEntity>> observeBookmarks() {
        return bookmarkDao.observeAll();
    }

    public final void addBookmark(Teaser teaser, TeaserBookmark bookmark) {
        bookmarkDao.insert(new BookmarkEntity(0L, teaser.getId(), teaser.getExternalId(), teaser.getHeadline(),
                bookmark.title, teaser.getDescription(), teaser.getSharingUrl(), teaser.getTeaserImage(), bookmark.type,
                bookmark.contentType, bookmark.externalUrl, bookmark.teaserFormat, bookmark.footline, bookmark.infoline,
                bookmark.label, bookmark.editorialDate));
    }

    /** Bookmarks a document (a disclaimer page), keyed by its id. */
    public final void add(Article document, TeaserBookmark bookmark) {
        bookmarkDao.insert(new BookmarkEntity(0L, document.getId(), document.getId(), document.getTitle(), document.getTitle(),
                null, document.getShareUrl(), null, null, null, document.getLink(), null, null, null, null, null));
    }

    public final void delete(String externalId) {
        bookmarkDao.deleteByExternalId(externalId);
    }

    public final void deleteBookmarks(Set<String> ids) {
        for (String id : ids) {
            bookmarkDao.deleteByDocumentId(id);
        }
    }
}
