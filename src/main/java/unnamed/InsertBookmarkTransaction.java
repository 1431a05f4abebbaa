/*
 * Captures a DAO and a bookmark so that the insert runs later, on whatever SQLite connection
 * invoke receives.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Write of BookmarkDaoImpl.insert through its insert adapter.
 */
public final class InsertBookmarkTransaction implements Function1 {
    public final BookmarkDaoImpl dao;
    public final BookmarkEntity bookmark;

    public InsertBookmarkTransaction(BookmarkDaoImpl dao, BookmarkEntity bookmark) {
        this.dao = dao;
        this.bookmark = bookmark;
    }

    @Override
    public final Object invoke(Object connection) {
        // The argument arrives untyped through Function1, so anything other than a
        // SQLiteConnection throws ClassCastException here.
        dao.insertAdapter.insert((SQLiteConnection) connection, bookmark);
        return Unit.INSTANCE;
    }
}
