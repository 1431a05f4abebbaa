/*
 * Stores search history for PageDao through Room's blocking DBUtil calls. getQueries reads every
 * stored query on a read-only connection, newest id first. insert writes the query and trims the
 * table, both in one write transaction.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PageDaoImpl implements PageDao {
    public final RoomDatabase db;

    public PageDaoImpl(RoomDatabase db) {
        this.db = db;
    }

    @Override
    public final List<String> getQueries() {
        // The flags ask for a read-only connection without a transaction.
        return (List<String>) DBUtil.performBlocking(db, true, false, (Function1<SQLiteConnection, List<String>>) connection -> {
            SQLiteStatement statement = connection.prepare("SELECT `query` FROM SearchHistory ORDER BY id DESC");
            try {
                List<String> queries = new ArrayList<>();
                while (statement.step()) {
                    queries.add(statement.getText(0));
                }
                return queries;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public final void insert(String query) {
        // The flags ask for a writable connection inside a transaction, so the insert and the trim
        // commit together or not at all.
        DBUtil.performBlocking(db, false, true, (Function1<SQLiteConnection, Object>) connection -> {
            // The unique index on query makes a repeated query replace its row with a new, highest id.
            SQLiteStatement statement = connection.prepare("INSERT OR REPLACE INTO SearchHistory (`query`) VALUES (?)");
            try {
                statement.bindText(1, query);
                statement.step();
            } finally {
                statement.close();
            }
            // The trim runs after the insert, so the row just written counts toward the rows that
            // are kept.
            return new SearchHistoryTrimmer().invoke(connection);
        });
    }
}
