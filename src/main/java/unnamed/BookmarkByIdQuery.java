/*
 * Looks up one bookmark by documentId on the connection it is given and decodes the row with
 * BookmarkLoader.read.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * Query of BookmarkDaoImpl.observeById: the bookmark of one document, or null.
 */
public final class BookmarkByIdQuery implements Function1 {
    public final int kind;
    public final String id;

    public BookmarkByIdQuery(int kind, String id) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public final Object invoke(Object connection) {
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT * FROM Bookmarks WHERE documentId = ?");
        try {
            statement.bindText(1, id);
            // Only the first matching row is read, and the result is null when step finds no row.
            // Parameter indexes start at 1.
            return statement.step() ? BookmarkLoader.read(statement) : null;
        } finally {
            statement.close();
        }
    }
}
