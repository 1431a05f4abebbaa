/*
 * Clears the SearchHistory table in one of two ways, chosen by mode. Mode 0 takes a RoomDatabase
 * and runs ClearSearchHistoryAction through RoomHelper. Any other mode takes a DbConnection and
 * runs a DELETE statement directly. Checked exceptions from either path are rethrown without being
 * wrapped.
 */
package unnamed;

public final class SearchHistoryCleaner implements Function1 {
    public final int mode;

    public SearchHistoryCleaner(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object argObject) {
        try {
            // Every mode except 0, including negative values, takes the connection path.
            switch (mode) {
                case 0: {
                    final RoomDatabase database = (RoomDatabase) argObject;
                    database.getClass();
                    RoomHelper.execute(database, Actions.wrap(new ClearSearchHistoryAction()));
                    return Unit.INSTANCE;
                }
                default: {
                    final DbConnection connection = (DbConnection) argObject;
                    connection.getClass();
                    final DbCursor statement = connection.compileStatement("\n            DELETE FROM SearchHistory WHERE 1\n        ");
                    try {
                        statement.executeUpdate();
                    } finally {
                        // Runs whether or not executeUpdate throws, so the compiled statement is
                        // released on both outcomes.
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
