/*
 * Adds a NOT NULL integer stop_reason column to WorkSpec in one ALTER TABLE, and existing rows
 * take the default -256.
 */
package unnamed;

public final class AddStopReasonMigration extends Migration {
    @Override
    public final void migrate(SupportDatabase database) {
        database.execSql("ALTER TABLE `WorkSpec` ADD COLUMN `stop_reason` INTEGER NOT NULL DEFAULT -256");
    }

    public AddStopReasonMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
