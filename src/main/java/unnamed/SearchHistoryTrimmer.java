/*
 * Trims the SearchHistory table on the given SQLite connection to the 20 rows with the highest
 * ids, using one DELETE statement.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchHistoryTrimmer implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        try {
            SQLiteConnection dbConnection = (SQLiteConnection) obj;
            // Keeps only the 20 newest entries.
            SQLiteStatement query = dbConnection.prepare("\n        DELETE FROM SearchHistory \n        WHERE id NOT IN (SELECT id FROM SearchHistory ORDER BY id DESC LIMIT 20)\n        ");

            try {
                // A single step runs the DELETE, and finally closes the statement even if the step
                // fails.
                query.step();
            } finally {
                query.close();
            }

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any failure is rethrown as it is, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions of the statement without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable leaves unchanged and no value is ever
        // returned.
        throw (T) thrown;
    }
}
