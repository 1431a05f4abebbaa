package de.syvorix.mobile.base.data.local.dao;

import io.reactivex.Flowable;

import de.syvorix.mobile.base.model.bookmarks.Bookmark;
import de.syvorix.mobile.base.model.bookmarks.BookmarkWithImages;

import java.util.List;

/**
 * Provides functions for storing article bookmarks
 */
public interface BookmarkDao {

	/**
	 * Returns all available bookmarks
	 */
	Flowable<List<BookmarkWithImages>> getAllBookmarks();

	/**
	 * Returns external Ids of all available bookmarks
	 */
	Flowable<List<String>> getAllBookmarkExternalIds();

	/**
	 * Adds or replaces a new bookmark
	 * Returns the db row identifier of the inserted article
	 * @param bookmark the new bookmark
	 */
	long insertBookmark(Bookmark bookmark);

	/**
	 * Removes a bookmark specified by its external id
	 * @param id external id of bookmark
	 */
	void deleteBookmark(String id);

	/**
	 * Removes all bookmarks
	 */
	void deleteAllBookmarks();
}
