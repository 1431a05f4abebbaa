/*
 * Implements SubscriptionDao on Room for the subscription table, whose rows hold uid, id and an
 * active flag stored as 1 or 0. The constructor prepares an insertion adapter, an update adapter
 * keyed on uid, and three shared delete statements. Each write runs inside its own transaction,
 * which endTransaction rolls back unless setTransactionSuccessful was reached. Reads build a
 * LocalSubscription from id and active, then set its uid. getAllSubscriptionsFlowable repeats
 * getAllSubscriptions' query but reruns it whenever the table changes, while getAllSubscriptions
 * and getSubscription query once on the calling thread.
 */
package de.syvorix.mobile.base.data.local.dao;

import io.reactivex.Flowable;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import android.database.Cursor;

import de.syvorix.mobile.base.model.subscription.LocalSubscription;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class SubscriptionDao_Impl implements SubscriptionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocalSubscription> __insertionAdapterOfLocalSubscription;

  private final EntityDeletionOrUpdateAdapter<LocalSubscription> __updateAdapterOfLocalSubscription;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSubscription;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllInactiveSubscriptions;

  private final SharedSQLiteStatement __preparedStmtOfClearSubscriptions;

  public SubscriptionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalSubscription = new EntityInsertionAdapter<LocalSubscription>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes a row that collides on a unique or primary key and writes this one in
        // its place, so inserting an existing subscription overwrites it rather than failing.
        // nullif turns a uid of 0 into NULL.
        return "INSERT OR REPLACE INTO `subscription`(`uid`,`id`,`active`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalSubscription value) {
        stmt.bindLong(1, value.getUid());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        final int _tmp;
        // Booleans are stored as integers: true binds 1 and false binds 0. The active = 0 delete
        // and the != 0 reads rely on this.
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(3, (long) _tmp);
      }
    };
    this.__updateAdapterOfLocalSubscription = new EntityDeletionOrUpdateAdapter<LocalSubscription>(__db) {
      @Override
      public String createQuery() {
        // The row is matched by its current uid, so an entity whose uid matches no row changes
        // nothing and raises no error. OR ABORT makes a constraint violation throw.
        return "UPDATE OR ABORT `subscription` SET `uid` = ?,`id` = ?,`active` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalSubscription value) {
        stmt.bindLong(1, value.getUid());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        final int _tmp;
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(3, (long) _tmp);
        // Position 4 repeats uid for the WHERE clause, so uid itself is written back unchanged.
        stmt.bindLong(4, value.getUid());
      }
    };
    this.__preparedStmtOfDeleteSubscription = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM subscription WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllInactiveSubscriptions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM subscription WHERE active = 0";
        return _query;
      }
    };
    this.__preparedStmtOfClearSubscriptions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM subscription";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertSubscription(List<LocalSubscription> subscription) {
    __db.beginTransaction();
    try {
      // Row ids come back one per entity, in input order. A failure partway through rolls back the
      // whole batch.
      final List<Long> _result = __insertionAdapterOfLocalSubscription.insertAndReturnIdsList(subscription);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSubscriptions(LocalSubscription... subscription) {
    __db.beginTransaction();
    try {
      // All entities are updated in this single transaction, so one failure also undoes the
      // updates made before it.
      __updateAdapterOfLocalSubscription.handleMultiple(subscription);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSubscription(String id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSubscription.acquire();
    __db.beginTransaction();
    try {
      // A null id binds NULL, and id = NULL is never true in SQL, so nothing is deleted.
      if (id == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSubscription.release(_stmt);
    }
  }

  @Override
  public void deleteAllInactiveSubscriptions() {
    // Deletes only the rows whose active was bound as 0, which are entities whose getActive()
    // returned false.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllInactiveSubscriptions.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllInactiveSubscriptions.release(_stmt);
    }
  }

  @Override
  public void clearSubscriptions() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSubscriptions.acquire();
    __db.beginTransaction();
    try {
      // Removes every subscription row, active or not.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSubscriptions.release(_stmt);
    }
  }

  @Override
  public LocalSubscription getSubscription(String id) {
    final String _sql = "SELECT * FROM subscription WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null id the query matches nothing, so the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final LocalSubscription _result;
      // Only the first matching row is read; any further rows with the same id are ignored. When
      // no row matches, the result is null.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        // Any nonzero stored value reads as active: 1 gives true and 0 gives false.
        _tmpActive = _tmp != 0;
        _result = new LocalSubscription(_tmpId,_tmpActive);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // This one-shot query releases its statement right after use. The Flowable query, by
      // contrast, keeps its statement until finalize.
      _statement.release();
    }
  }

  @Override
  public Flowable<List<LocalSubscription>> getAllSubscriptionsFlowable() {
    final String _sql = "SELECT * FROM subscription ORDER BY uid DESC";
    // The statement is kept for the Flowable's lifetime because each table change reruns call()
    // with it, and finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells Room which invalidations trigger a fresh query and a new
    // emission.
    return RxRoom.createFlowable(__db, new String[]{"subscription"}, new Callable<List<LocalSubscription>>() {
      @Override
      public List<LocalSubscription> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
          // The list is presized to the row count and filled in descending uid order, e.g. uids 3,
          // 7, 5 come out as 7, 5, 3. An empty table emits an empty list.
          final List<LocalSubscription> _result = new ArrayList<LocalSubscription>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalSubscription _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            _item = new LocalSubscription(_tmpId,_tmpActive);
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

  @Override
  public List<LocalSubscription> getAllSubscriptions() {
    final String _sql = "SELECT * FROM subscription ORDER BY uid DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs synchronously on the calling thread and returns a snapshot that does not follow later
    // changes.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final List<LocalSubscription> _result = new ArrayList<LocalSubscription>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalSubscription _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        _item = new LocalSubscription(_tmpId,_tmpActive);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
