/*
 * Stores and reads static_list rows through Room for the StaticListDao contract. The constructor
 * builds one insertion adapter and two shared delete statements from the given database. Each
 * write method wraps its statement in a transaction that commits only if setTransactionSuccessful
 * is reached without an exception. getAllStaticLists returns a Flowable that reruns its SELECT
 * whenever the static_list table is reported as changed, and maps each cursor row to a
 * LocalStaticList.
 */
package de.syvorix.mobile.base.data.local.dao;

import io.reactivex.Flowable;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import android.database.Cursor;

import de.syvorix.mobile.base.model.subscription.LocalStaticList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class StaticListDao_Impl implements StaticListDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocalStaticList> __insertionAdapterOfLocalStaticList;

  private final SharedSQLiteStatement __preparedStmtOfDeleteStaticList;

  private final SharedSQLiteStatement __preparedStmtOfClearStaticListEntries;

  public StaticListDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalStaticList = new EntityInsertionAdapter<LocalStaticList>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw instead of skipping the row. nullif turns a
        // uid of 0 into NULL, so an entity whose uid is still 0 is written with a NULL uid rather
        // than 0.
        return "INSERT OR ABORT INTO `static_list`(`uid`,`id`,`name`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalStaticList value) {
        // Positions follow the column list in the query: 1 is uid, 2 is id, 3 is name. Null
        // strings are bound as SQL NULL.
        stmt.bindLong(1, value.getUid());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
      }
    };
    this.__preparedStmtOfDeleteStaticList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM static_list WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearStaticListEntries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM static_list";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertStaticList(List<LocalStaticList> list) {
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in list order, and an empty list for empty input. A
      // conflict throws before setTransactionSuccessful, so endTransaction rolls back every row
      // already inserted in this call.
      final List<Long> _result = __insertionAdapterOfLocalStaticList.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteStaticList(String staticListId) {
    // The shared statement is reused across calls, so it is released in the finally block even
    // when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStaticList.acquire();
    __db.beginTransaction();
    try {
      // A null id binds NULL, and id = NULL matches no row in SQL, so deleting with null removes
      // nothing.
      if (staticListId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, staticListId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteStaticList.release(_stmt);
    }
  }

  @Override
  public void clearStaticListEntries() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearStaticListEntries.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of static_list but leaves the table itself in place.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearStaticListEntries.release(_stmt);
    }
  }

  @Override
  public Flowable<List<LocalStaticList>> getAllStaticLists() {
    final String _sql = "SELECT * FROM static_list ORDER BY uid DESC";
    // The query is acquired once here and reused by every emission of the Flowable. It is released
    // only when the callable is finalized, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"static_list"}, new Callable<List<LocalStaticList>>() {
      @Override
      public List<LocalStaticList> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are looked up by name, and getColumnIndexOrThrow throws if the result lacks
          // one. An empty table yields an empty list. Rows come ordered by uid from largest to
          // smallest, e.g. uids 2, 9, 4 come out as 9, 4, 2.
          final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final List<LocalStaticList> _result = new ArrayList<LocalStaticList>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalStaticList _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            // uid is not a constructor argument, so it is set afterwards from the row.
            _item = new LocalStaticList(_tmpId,_tmpName);
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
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
}
