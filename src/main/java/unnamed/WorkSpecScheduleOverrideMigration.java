/*
 * Adds two NOT NULL integer columns to WorkSpec; existing rows take the defaults, Long.MAX_VALUE
 * (9223372036854775807) and 0.
 */
package unnamed;

public final class WorkSpecScheduleOverrideMigration extends b16 {
    public WorkSpecScheduleOverrideMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void a(uq9 db) {
        db.N("ALTER TABLE `WorkSpec` ADD COLUMN `next_schedule_time_override` INTEGER NOT NULL DEFAULT 9223372036854775807");
        db.N("ALTER TABLE `WorkSpec` ADD COLUMN `next_schedule_time_override_generation` INTEGER NOT NULL DEFAULT 0");
    }
}
