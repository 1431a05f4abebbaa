/*
 * Implements BookmarkDao on a Room database, with images kept in a separate "image" table and
 * linked by bookmark uid. The constructor builds one insert adapter and two reusable delete
 * statements, and each write runs its statement in a transaction that commits only if the
 * statement returns normally. Both reads are RxRoom Flowables that rerun their query when a
 * watched table changes. getAllBookmarks builds one empty image list per bookmark uid, then fills
 * all of them from one second IN query (chunked if large), inside a single transaction so both
 * queries see the same data.
 */
package de.syvorix.mobile.base.data.local.dao;

import io.reactivex.Flowable;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import android.database.Cursor;
import androidx.collection.ArrayMap;

import de.syvorix.mobile.base.model.bookmarks.Bookmark;
import de.syvorix.mobile.base.model.bookmarks.BookmarkImage;
import de.syvorix.mobile.base.model.bookmarks.BookmarkWithImages;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public class BookmarkDao_Impl implements BookmarkDao {
  /**
   * Database that every adapter, shared statement and transaction in this class runs against; it
   * is handed to each of them in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE for the bookmark table; its bind method maps one Bookmark onto the
   * ten placeholders in column order.
   */
  private final EntityInsertionAdapter __insertionAdapterOfBookmark;

  /**
   * Reusable DELETE-by-externalId statement, acquired and released around each deleteBookmark
   * call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBookmark;

  /**
   * Reusable statement that empties the bookmark table, acquired and released around each
   * deleteAllBookmarks call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBookmarks;

  public BookmarkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookmark = new EntityInsertionAdapter<Bookmark>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a uid of 0 into NULL, so a bookmark that was never stored is not
        // written with key 0. OR REPLACE deletes any row that conflicts on a unique or primary key
        // and inserts the new one instead of failing.
        return "INSERT OR REPLACE INTO `bookmark`(`uid`,`id`,`type`,`url`,`sharing_url`,`headline`,`title`,`length`,`aboBrandId`,`externalId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bookmark value) {
        // uid and length are primitives and are bound directly. Each String field gets a null
        // check because bindString does not accept null, so null is written with bindNull.
        stmt.bindLong(1, value.getUid());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        if (value.getSharingUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSharingUrl());
        }
        if (value.getHeadline() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHeadline());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        stmt.bindLong(8, value.getLength());
        if (value.getAboBrandId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAboBrandId());
        }
        if (value.getExternalId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExternalId());
        }
      }
    };
    // Matches on externalId, not on the uid row key, so callers delete by the same id that
    // getAllBookmarkExternalIds returns.
    this.__preparedStmtOfDeleteBookmark = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM bookmark WHERE externalId = ?";
      }
    };
    this.__preparedStmtOfDeleteAllBookmarks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM bookmark";
      }
    };
  }

  @Override
  public long insertBookmark(Bookmark bookmark) {
    __db.beginTransaction();
    try {
      // Returns the rowid of the written row. If the insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls the transaction back.
      long _result = __insertionAdapterOfBookmark.insertAndReturnId(bookmark);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBookmark(String id) {
    // The statement is acquired before the transaction and released in the finally block after
    // endTransaction, so it is returned for reuse even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBookmark.acquire();
    __db.beginTransaction();
    try {
      // A null id is bound as NULL. Because "externalId = NULL" is never true in SQL, a null id
      // deletes no rows.
      if (id == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBookmark.release(_stmt);
    }
  }

  @Override
  public void deleteAllBookmarks() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBookmarks.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllBookmarks.release(_stmt);
    }
  }

  @Override
  public Flowable<List<BookmarkWithImages>> getAllBookmarks() {
    // Rows come back highest uid first.
    final String _sql = "SELECT * FROM bookmark ORDER BY uid DESC";
    // The query takes no arguments. It lives as long as the callable and is released in finalize,
    // so every re-run of the Flowable reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching "image" as well as "bookmark" makes the list re-emit when only the images of a
    // bookmark change.
    return RxRoom.createFlowable(__db, new String[]{"image","bookmark"}, new Callable<List<BookmarkWithImages>>() {
      @Override
      public List<BookmarkWithImages> call() throws Exception {
        // Both the bookmark query and the image query run in one transaction, so the images match
        // the bookmark rows read just before them.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // Maps each bookmark uid to the same list object that is placed in that uid's result
            // item. Filling these lists later fills the items.
            final ArrayMap<Long, ArrayList<BookmarkImage>> _collectionImage = new ArrayMap<Long, ArrayList<BookmarkImage>>();
            final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
            final int _cursorIndexOfSharingUrl = _cursor.getColumnIndexOrThrow("sharing_url");
            final int _cursorIndexOfHeadline = _cursor.getColumnIndexOrThrow("headline");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfLength = _cursor.getColumnIndexOrThrow("length");
            final int _cursorIndexOfAboBrandId = _cursor.getColumnIndexOrThrow("aboBrandId");
            final int _cursorIndexOfExternalId = _cursor.getColumnIndexOrThrow("externalId");
            final List<BookmarkWithImages> _result = new ArrayList<BookmarkWithImages>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final BookmarkWithImages _item;
              final Bookmark _tmpBookmark;
              // A Bookmark is built only if at least one column in the row is non-null. A row with
              // every column NULL yields an item whose bookmark is null.
              if (! (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfSharingUrl) && _cursor.isNull(_cursorIndexOfHeadline) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfAboBrandId) && _cursor.isNull(_cursorIndexOfExternalId))) {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                final String _tmpSharingUrl;
                _tmpSharingUrl = _cursor.getString(_cursorIndexOfSharingUrl);
                final String _tmpHeadline;
                _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final int _tmpLength;
                _tmpLength = _cursor.getInt(_cursorIndexOfLength);
                final String _tmpAboBrandId;
                _tmpAboBrandId = _cursor.getString(_cursorIndexOfAboBrandId);
                final String _tmpExternalId;
                _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
                _tmpBookmark = new Bookmark(_tmpId,_tmpType,_tmpUrl,_tmpSharingUrl,_tmpHeadline,_tmpTitle,_tmpLength,_tmpAboBrandId,_tmpExternalId);
                // uid is not a constructor argument, so it is set afterwards from the same row.
                _tmpBookmark.setUid(_cursor.getLong(_cursorIndexOfUid));
              }  else  {
                _tmpBookmark = null;
              }
              _item = new BookmarkWithImages();
              final Long _tmpKey;
              // With a NULL uid there is no key, so no images list is set on that item and it
              // takes no part in the image query.
              if (_cursor.isNull(_cursorIndexOfUid)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getLong(_cursorIndexOfUid);
              }
              if (_tmpKey != null) {
                // Two rows with the same uid would share one list and therefore the same images.
                ArrayList<BookmarkImage> _tmpImagesCollection = _collectionImage.get(_tmpKey);
                if (_tmpImagesCollection == null) {
                  _tmpImagesCollection = new ArrayList<BookmarkImage>();
                  _collectionImage.put(_tmpKey, _tmpImagesCollection);
                }
                _item.setImages(_tmpImagesCollection);
              }
              _item.bookmark = _tmpBookmark;
              _result.add(_item);
            }
            // Runs only after the loop, once every non-null uid is a key in the map, so one IN
            // query covers all bookmarks.
            __fetchRelationshipimageAsdeHeuteMobileBaseModelBookmarksBookmarkImage(_collectionImage);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the query to Room's pool when the callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<String>> getAllBookmarkExternalIds() {
    // There is no ORDER BY, so the order of the ids is not defined by the query.
    final String _sql = "SELECT externalId FROM bookmark";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"bookmark"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        // This is a single query, so no transaction is needed. Column 0 is externalId, and NULL
        // values come back as null entries in the list.
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Loads all images for the given bookmark uids with one IN query per chunk and appends each
   * image to the list stored under its bookmark_uid.
   */
  private void __fetchRelationshipimageAsdeHeuteMobileBaseModelBookmarksBookmarkImage(
      ArrayMap<Long, ArrayList<BookmarkImage>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Above the bind-parameter limit, the keys are fetched in chunks. Each chunk holds the same
    // list objects, so images still land in the lists of the result items.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<Long, ArrayList<BookmarkImage>> _tmpInnerMap = new ArrayMap<Long, ArrayList<BookmarkImage>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A chunk is sent once it reaches the parameter limit. For example, with limit L and 2L+5
        // keys, two full chunks run here and the last 5 keys run after the loop.
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipimageAsdeHeuteMobileBaseModelBookmarksBookmarkImage(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<BookmarkImage>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the leftover chunk. When the key count is an exact multiple of the limit, _tmpIndex
      // is 0 and no extra query runs.
      if(_tmpIndex > 0) {
        __fetchRelationshipimageAsdeHeuteMobileBaseModelBookmarksBookmarkImage(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT uid,bookmark_uid,url,width,height FROM `image` WHERE bookmark_uid IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // One placeholder per key, bound from 1 upward in the key set's iteration order.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item.longValue());
      }
      _argIndex++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("bookmark_uid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfBookmarkUid = _cursor.getColumnIndexOrThrow("bookmark_uid");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfWidth = _cursor.getColumnIndexOrThrow("width");
      final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
      while(_cursor.moveToNext()) {
        // Image rows with a NULL bookmark_uid are skipped, as are rows whose key has no list in
        // the map.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<BookmarkImage> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final BookmarkImage _item_1;
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            _item_1 = new BookmarkImage(_tmpUrl,_tmpWidth,_tmpHeight);
            // uid and bookmark_uid are not constructor arguments, so they are set from the row
            // after construction.
            _item_1.setUid(_cursor.getLong(_cursorIndexOfUid));
            _item_1.setBookmarkUid(_cursor.getLong(_cursorIndexOfBookmarkUid));
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
