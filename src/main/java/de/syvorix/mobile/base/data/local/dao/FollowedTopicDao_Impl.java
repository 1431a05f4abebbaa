/*
 * Implements FollowedTopicDao over the "topic" table of a Room database. Insert, last-access
 * update and delete each run one statement in its own transaction, which rolls back if the
 * statement throws. Dates are stored as nullable Long timestamps through one Converters instance,
 * both when binding and when reading. The list and count reads are RxRoom Flowables that rerun
 * when the topic table changes. isTopicSaved is a Single that runs its already bound query each
 * time it is subscribed.
 */
package de.syvorix.mobile.base.data.local.dao;

import io.reactivex.Flowable;
import io.reactivex.Single;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import android.database.Cursor;

import de.syvorix.mobile.base.data.local.Converters;
import de.syvorix.mobile.base.model.bookmarks.FollowedTopic;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public class FollowedTopicDao_Impl implements FollowedTopicDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfFollowedTopic;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTopicLastAccess;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTopic;

  /**
   * Shared converter that turns a Date into a Long timestamp for binding (dateToTimestamp) and
   * back when reading (fromTimestamp).
   */
  private final Converters __converters = new Converters();

  public FollowedTopicDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFollowedTopic = new EntityInsertionAdapter<FollowedTopic>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any row that conflicts on a unique or primary key and inserts the new
        // one, so inserting an existing topic does not fail.
        return "INSERT OR REPLACE INTO `topic`(`id`,`name`,`sharingUrl`,`lastAccess`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FollowedTopic value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getSharingUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSharingUrl());
        }
        final Long _tmp;
        // The Date goes through the converter first. When the converter yields null, lastAccess is
        // stored as NULL.
        _tmp = __converters.dateToTimestamp(value.getLastAccess());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
      }
    };
    this.__preparedStmtOfUpdateTopicLastAccess = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new timestamp and placeholder 2 is the id; updateTopicLastAccess
        // binds them in that order.
        return "UPDATE topic SET lastAccess = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteTopic = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM topic WHERE id = ?";
      }
    };
  }

  @Override
  public void insertTopic(FollowedTopic topic) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfFollowedTopic.insert(topic);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTopicLastAccess(String id, Date lastAccess) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTopicLastAccess.acquire();
    __db.beginTransaction();
    try {
      final Long _tmp;
      _tmp = __converters.dateToTimestamp(lastAccess);
      if (_tmp == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindLong(1, _tmp);
      }
      // A null id is bound as NULL, which matches no row, so nothing is updated.
      if (id == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTopicLastAccess.release(_stmt);
    }
  }

  @Override
  public void deleteTopic(String id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTopic.acquire();
    __db.beginTransaction();
    try {
      // A null id is bound as NULL, which matches no row, so nothing is deleted.
      if (id == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTopic.release(_stmt);
    }
  }

  @Override
  public Flowable<List<FollowedTopic>> getAllTopics() {
    // Rows come back highest rowid first. OR REPLACE deletes and reinserts a conflicting row,
    // which gives it a new rowid, normally the largest, so re-inserting a topic normally moves it
    // to the front.
    final String _sql = "SELECT * FROM topic ORDER BY rowid DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"topic"}, new Callable<List<FollowedTopic>>() {
      @Override
      public List<FollowedTopic> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfSharingUrl = _cursor.getColumnIndexOrThrow("sharingUrl");
          final int _cursorIndexOfLastAccess = _cursor.getColumnIndexOrThrow("lastAccess");
          final List<FollowedTopic> _result = new ArrayList<FollowedTopic>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FollowedTopic _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpSharingUrl;
            _tmpSharingUrl = _cursor.getString(_cursorIndexOfSharingUrl);
            final Long _tmp;
            // The column is checked for NULL first because getLong on a NULL column would give 0.
            // That 0 would become a Date instead of null.
            if (_cursor.isNull(_cursorIndexOfLastAccess)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastAccess);
            }
            final Date _tmpLastAccess;
            _tmpLastAccess = __converters.fromTimestamp(_tmp);
            _item = new FollowedTopic(_tmpId,_tmpName,_tmpSharingUrl,_tmpLastAccess);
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

  @Override
  public Flowable<List<String>> getAllTopicIds() {
    final String _sql = "SELECT id FROM topic";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"topic"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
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

  @Override
  public Flowable<Integer> getTopicCount() {
    // COUNT(id) counts only rows whose id is not NULL. The aggregate returns one row, so an empty
    // table yields 0.
    final String _sql = "SELECT COUNT(id) FROM topic";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"topic"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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

  @Override
  public Single<Integer> isTopicSaved(String id) {
    // COUNT(1) returns a single row even when nothing matches. A saved id yields 1, an unknown id
    // yields 0, and neither case fails the Single.
    final String _sql = "SELECT COUNT(1) FROM topic WHERE id = ?";
    // The id is bound now, when the method is called, not when the Single is subscribed. Every
    // subscription re-runs the same bound query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // This fails the Single only if the query returned no row or a NULL count.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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
}
