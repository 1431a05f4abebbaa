package de.syvorix.mobile.base.data.local.dao;

import android.arch.persistence.a.f;
import android.arch.persistence.room.d_2;
import android.arch.persistence.room.g;

import de.syvorix.mobile.base.model.bookmarks.BookmarkImage;

import java.util.List;

/**
 * Room-style access to the image table used for bookmark images.
 */
public class ImageDao_Impl implements ImageDao {
  private final g __db;

  private final d_2 __insertionAdapterOfBookmarkImage;

  public ImageDao_Impl(g __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookmarkImage = new d_2<BookmarkImage>(__db) {
      @Override
      public String createQuery() {
        // uid 0 is stored as NULL so the database picks the key. OR ABORT fails on a conflict.
        return "INSERT OR ABORT INTO `image`(`uid`,`bookmark_uid`,`url`,`width`,`height`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(f stmt, BookmarkImage value) {
        stmt.a(1, value.getUid());
        stmt.a(2, value.getBookmarkUid());
        if (value.getUrl() == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.getUrl());
        }
        stmt.a(4, value.getWidth());
        stmt.a(5, value.getHeight());
      }
    };
  }

  @Override
  public void insertImages(List<BookmarkImage> images) {
    __db.beginTransaction();
    try {
      // If any image fails, the exception skips setTransactionSuccessful, so the whole list is
      // rolled back.
      __insertionAdapterOfBookmarkImage.insert(images);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
