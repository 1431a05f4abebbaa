/*
 * Runs one read on the connection passed in and returns the external ids of the Bookmarks table as
 * a List of strings, one per matching row.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Query of BookmarkDaoImpl.getAllExternalIds: the external ids that bookmarks carry.
 */
public final class ExternalIdsQuery implements Function1 {

    public ExternalIdsQuery() {

    }

    @Override
    public final Object invoke(Object connection) {
        // Because of the NOT NULL filter, getText never reads a null column here.
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT externalUId FROM Bookmarks WHERE externalUId IS NOT NULL");
        try {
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
