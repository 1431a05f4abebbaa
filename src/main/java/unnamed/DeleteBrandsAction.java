/*
 * Function that takes an SQLiteConnection, prepares a single delete over the PushAboBrands table,
 * steps it once and returns Unit; anything thrown passes through sneakyThrow unchanged.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeleteBrandsAction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // Deletes every row of PushAboBrands. The statement is closed even if stepping throws.
        try {
            SQLiteConnection connection = (SQLiteConnection) obj;
            // getClass makes a null connection fail with a NullPointerException before anything is
            // prepared.
            connection.getClass();
            String sql = "DELETE FROM PushAboBrands";
            SQLiteStatement compileStatement = connection.prepare(sql);
            try {
                // One step is enough because a DELETE statement yields no result rows.
                compileStatement.step();
            } finally {
                compileStatement.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // The throw keyword only satisfies the compiler; sneakyThrow itself throws and never
            // returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
