/*
 * Runs a query for the internalId of every FollowedTopics row on the given SQLite connection. It
 * returns them as a list in the order the statement steps through the rows.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Query of FollowedTopicsDao.getAllIds: the internal ids of the followed topics.
 */
public final class GetAllIdsAction implements Function1 {
    public final int kind;

    public GetAllIdsAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT internalId FROM FollowedTopics");
        try {
            List<String> ids = new ArrayList<>();
            // step returns false after the last row, so an empty table yields an empty list.
            while (statement.step()) {
                ids.add(statement.getText(0));
            }
            return ids;
        } finally {
            // Closing in finally releases the statement even when stepping or reading throws.
            statement.close();
        }
    }
}
