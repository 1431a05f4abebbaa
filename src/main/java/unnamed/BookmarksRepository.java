package unnamed;

/**
 * The bookmarks that the user keeps, in the database's Bookmarks table.
 */
public final class BookmarksRepository {
    public final BookmarkDao bookmarkDao;

    public BookmarksRepository(BookmarkDao bookmarkDao) {
        this.bookmarkDao = bookmarkDao;
    }
}
