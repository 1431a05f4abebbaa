/*
 * Runs an EXISTS query for one documentId on the connection it is given and returns the answer as
 * a Boolean.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * Query of BookmarkDaoImpl.exists: whether a document is bookmarked.
 */
public final class BookmarkExistsQuery implements Function1 {
    public final String documentId;

    public BookmarkExistsQuery(String documentId) {
        this.documentId = documentId;
    }

    @Override
    public final Object invoke(Object connection) {
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT EXISTS(SELECT 1 FROM Bookmarks WHERE documentId = ?)");
        try {
            statement.bindText(1, documentId);
            // EXISTS yields a single row holding 0 or 1, so a stored bookmark gives 1 and the
            // method returns true. The result of step is still checked.
            return statement.step() && statement.getLong(0) != 0;
        } finally {
            statement.close();
        }
    }
}
