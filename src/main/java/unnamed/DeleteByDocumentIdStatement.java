/*
 * Deletes every bookmark row whose documentId equals the given id, run as a function on a SQLite
 * connection that the caller hands to invoke, which returns Unit.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Statement of BookmarkDaoImpl.deleteByDocumentId.
 */
public final class DeleteByDocumentIdStatement implements Function1 {
    public final String documentId;

    public DeleteByDocumentIdStatement(String documentId) {
        this.documentId = documentId;
    }

    @Override
    public final Object invoke(Object connection) {
        // The statement is prepared on each call and closed in the finally block, so it is
        // released even when binding or stepping throws; an id with no row deletes nothing.
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("DELETE FROM Bookmarks WHERE documentId = ?");
        try {
            statement.bindText(1, documentId);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
