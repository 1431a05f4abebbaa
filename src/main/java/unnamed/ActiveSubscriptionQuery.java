/*
 * Runs a query on a given SQLite connection that loads subscription rows whose active column is 1
 * and turns each one into a PushSubscriptionEntity. Column positions are looked up by name once,
 * before stepping. For each row, id, active and uid are copied onto the entity. The statement is
 * closed whether mapping succeeds or throws.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final class ActiveSubscriptionQuery implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        try {
            SQLiteConnection __db = (SQLiteConnection) obj;
            // Invoking the function with null throws NullPointerException instead of reaching
            // prepare.
            Objects.requireNonNull(__db);
            final String _sql = "SELECT * FROM subscription WHERE active = 1";
            final SQLiteStatement _stmt = __db.prepare(_sql);
            try {
                // With SELECT * the column order is not fixed, so indexes are looked up by name. A
                // missing column throws before any row is read.
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active");
                final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
                final ArrayList<PushSubscriptionEntity> _result = new ArrayList<PushSubscriptionEntity>();
                while (_stmt.step()) {
                    final String _tmpId;
                    _tmpId = _stmt.getText(_columnIndexOfId);
                    final boolean _tmpActive;
                    // The stored integer is narrowed to int, and any non-zero value counts as
                    // true.
                    final int _tmp = (int) (_stmt.getLong(_columnIndexOfActive));
                    _tmpActive = _tmp != 0;
                    final PushSubscriptionEntity _item;
                    _item = new PushSubscriptionEntity(_tmpId,_tmpActive);
                    final long _tmpUid;
                    // uid is not a constructor argument, so it is set on the entity after
                    // construction.
                    _tmpUid = _stmt.getLong(_columnIndexOfUid);
                    _item.uid = _tmpUid;
                    _result.add(_item);
                }
                // No matching rows gives an empty list, never null.
                return _result;
            } finally {
                // Closing in finally releases the statement even when a column lookup or a read
                // throws.
                _stmt.close();
            }
        } catch (Throwable thrown) {
            // Any failure, including one from close, propagates as the original throwable without
            // a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the statement without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
