/*
 * Inserts BookmarkImage rows into the "image" table of a Room database. All images from one call
 * are written in a single transaction.
 */
package de.syvorix.mobile.base.data.local.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import de.syvorix.mobile.base.model.bookmarks.BookmarkImage;

import java.util.List;

public class ImageDao_Impl implements ImageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfBookmarkImage;

  public ImageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookmarkImage = new EntityInsertionAdapter<BookmarkImage>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a uid of 0 into NULL. OR ABORT makes any constraint conflict throw,
        // and the uncommitted transaction then rolls back the whole list. For example, in a list
        // of three where the third conflicts, none of the three is stored.
        return "INSERT OR ABORT INTO `image`(`uid`,`bookmark_uid`,`url`,`width`,`height`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookmarkImage value) {
        stmt.bindLong(1, value.getUid());
        // bookmark_uid is the value that BookmarkDao_Impl's image lookup matches against
        // bookmark.uid when it attaches images to bookmarks.
        stmt.bindLong(2, value.getBookmarkUid());
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        stmt.bindLong(4, value.getWidth());
        stmt.bindLong(5, value.getHeight());
      }
    };
  }

  @Override
  public void insertImages(List<BookmarkImage> images) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookmarkImage.insert(images);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
