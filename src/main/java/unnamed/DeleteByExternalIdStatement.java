/*
 * Removes the bookmarks whose externalUId equals the given value, run on the SQLite connection
 * passed to invoke, which returns Unit.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Statement of BookmarkDaoImpl.deleteByExternalId.
 */
public final class DeleteByExternalIdStatement implements Function1 {
    public final int kind;
    public final String externalUId;

    public DeleteByExternalIdStatement(int kind, String externalUId) {
        this.kind = kind;
        this.externalUId = externalUId;
    }

    @Override
    public final Object invoke(Object connection) {
        // A single step runs the whole DELETE; the finally block closes the statement whether that
        // step succeeds or throws.
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("DELETE FROM Bookmarks WHERE externalUId = ?");
        try {
            // SQLite numbers its placeholders from 1.
            statement.bindText(1, externalUId);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
