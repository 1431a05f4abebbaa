/*
 * Database migration between the given versions that adds a nullable text column trace_tag to the
 * WorkSpec table.
 */
package unnamed;

public final class WorkSpecTraceTagMigration extends b16 {
   public WorkSpecTraceTagMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }

   @Override
   public final void a(uq9 db) {
      db.N("ALTER TABLE `WorkSpec` ADD COLUMN `trace_tag` TEXT DEFAULT NULL");
   }
}
