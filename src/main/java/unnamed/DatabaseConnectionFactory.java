/*
 * Opens a fresh connection from the wrapped database on every connect call and wraps it as a
 * SqliteConnection.
 */
package unnamed;

public final class DatabaseConnectionFactory implements DbConnectionProvider {

    public final SqlDatabase database;

    public DatabaseConnectionFactory(SqlDatabase database) {
        this.database = database;
    }

    @Override
    public final DbConnection connect(String statement) {
        // The statement is only null-checked here, and its text has no effect on the connection.
        statement.getClass();
        return new SqliteConnection(this.database.openConnection());
    }
}
