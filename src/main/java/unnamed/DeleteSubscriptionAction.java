/*
 * Deletes the subscription row with the stored id on the connection passed to `invoke`. The
 * statement is bound, stepped once, and closed in `finally` even when binding or stepping throws.
 * Any throwable then reaches the caller unchanged through `rethrow`.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeleteSubscriptionAction implements Function1 {
    public final String id;

    public DeleteSubscriptionAction(String id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String id = this.id;
            SQLiteConnection connection = (SQLiteConnection) obj;
            connection.getClass();
            SQLiteStatement statement = connection.prepare("DELETE FROM subscription WHERE id = ?");
            try {
                // Index 1 is the single `?` placeholder in the statement.
                statement.bindText(1, id);
                statement.step();
                return Unit.INSTANCE;
            } finally {
                statement.close();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure means this cast never fails at runtime, so the original throwable is
        // thrown as it is.
        throw (T) thrown;
    }
}
