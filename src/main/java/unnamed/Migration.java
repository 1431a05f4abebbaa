/*
 * Base migration between startVersion and endVersion. The default migrate throws
 * UnimplementedOperationError for any database, so subclasses used with a SupportDatabase must
 * override it; a null database fails first in getClass.
 */
package unnamed;

public abstract class Migration {
    public final int startVersion;
    public final int endVersion;

    public Migration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public void migrate(SupportDatabase database) {
        database.getClass();
        throw new UnimplementedOperationError("Migration functionality with a SupportSQLiteDatabase (without a provided SQLiteDriver) requires overriding the migrate(SupportSQLiteDatabase) function.");
    }
}
