package de.syvorix.mobile.base.data.local.dao;

import a.a.f_2;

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
	f_2<List<BookmarkWithImages>> getAllBookmarks();

	/**
	 * Returns external Ids of all available bookmarks
	 */
	f_2<List<String>> getAllBookmarkExternalIds();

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
