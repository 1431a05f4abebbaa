/*
 * Schema step from version 11 to 12: adds a non-null integer out_of_quota_policy column to
 * workspec, and existing rows get 0.
 */
package unnamed;

public final class WorkSpecMigration11To12 extends Migration {
    public static final WorkSpecMigration11To12 MIGRATION_11_12 = new WorkSpecMigration11To12(11, 12);

    @Override
    public final void migrate(SupportDatabase db) {
        db.execSql("ALTER TABLE workspec ADD COLUMN `out_of_quota_policy` INTEGER NOT NULL DEFAULT 0");
    }

    public WorkSpecMigration11To12(int i, int i2) {
        super(i, i2);
    }
}
