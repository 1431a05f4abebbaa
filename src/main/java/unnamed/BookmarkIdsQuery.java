/*
 * Collects the documentId column of every Bookmarks row into a list and closes the statement in
 * finally, even when a step fails.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Query of BookmarkDaoImpl.observeBookmarkIds: the documentIds of all bookmarks.
 */
public final class BookmarkIdsQuery implements Function1 {
    public final int kind;

    public BookmarkIdsQuery(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT documentId FROM Bookmarks");
        try {
            // A new list is built on each call, so an empty table yields an empty list. Without
            // ORDER BY, the order is whatever SQLite returns.
            List<String> ids = new ArrayList<>();
            while (statement.step()) {
                ids.add(statement.getText(0));
            }
            return ids;
        } finally {
            statement.close();
        }
    }
}
