/*
 * Implements wq9 and mc2, but the constructor and most methods throw a NullPointerException
 * through throw null, and a returns null, so no instance can be created.
 */
package unnamed;

public final class StubSqliteOpenHelper implements wq9, mc2 {
    @Override
    public final void setWriteAheadLoggingEnabled(boolean z) {
        throw null;
    }

    @Override
    public final wq9 a() {
        return null;
    }

    @Override
    public final synchronized void close() {
        throw null;
    }

    @Override
    public final uq9 C0() {
        throw null;
    }

    @Override
    public final String getDatabaseName() {
        throw null;
    }

    public StubSqliteOpenHelper() {
        throw null;
    }
}
