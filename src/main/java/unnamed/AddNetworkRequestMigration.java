/*
 * Adds a required_network_request BLOB column to WorkSpec; the empty-blob default lets existing
 * rows meet the NOT NULL constraint.
 */
package unnamed;

public final class AddNetworkRequestMigration extends Migration {
    public AddNetworkRequestMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `WorkSpec` ADD COLUMN `required_network_request` BLOB NOT NULL DEFAULT x''");
    }
}
