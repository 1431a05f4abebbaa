/*
 * Unfollows a topic by deleting the FollowedTopics row whose internalId equals id, on the SQLite
 * connection handed to invoke.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Statement of FollowedTopicsDao.deleteById: unfollows the topic of that internal id.
 */
public final class DeleteByIdAction implements Function1 {
    public final int kind;
    public final String id;

    public DeleteByIdAction(int kind, String id) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public final Object invoke(Object connection) {
        // Closed in finally, so the prepared statement is released even if bind or step throws; an
        // id that no row holds deletes nothing.
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("DELETE FROM FollowedTopics WHERE internalId = ?");
        try {
            statement.bindText(1, id);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
