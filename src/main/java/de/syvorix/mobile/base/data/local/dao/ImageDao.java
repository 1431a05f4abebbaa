package de.syvorix.mobile.base.data.local.dao;

import de.syvorix.mobile.base.model.bookmarks.BookmarkImage;

import java.util.List;

/**
 * Provides functions for storing bookmark images
 */
public interface ImageDao {
	/**
	 * Adds new images.
	 * @param images the images (list) to be added
	 */
	void insertImages(List<BookmarkImage> images);
}
