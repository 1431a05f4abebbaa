/*
 * Treats a missing counter row as 0 and writes the incremented value before the range check. With
 * maxId 100 and a stored 100, it writes 101 and returns 100; the next call reads 101, writes 102,
 * overwrites that with 1 and returns 0, and the call after returns 1.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.concurrent.Callable;

/**
 * Returns the stored job id, or 0 when it lies outside [0, maxId], and stores the following id.
 */
public final class NextJobIdCallable implements Callable {
    public final DatabaseHolder databaseHolder;
    public final int maxId;

    public NextJobIdCallable(DatabaseHolder databaseHolder, int maxId) {
        this.databaseHolder = databaseHolder;
        this.maxId = maxId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        WorkDatabase workDatabase = (WorkDatabase) this.databaseHolder.database;
        int id = 0;
        Long stored = workDatabase.y().a("next_job_scheduler_id");
        int intValue = stored != null ? (int) stored.longValue() : 0;
        // Integer.MAX_VALUE wraps to 0 instead of overflowing.
        workDatabase.y().b(new PreferenceEntry("next_job_scheduler_id", (long) (intValue == Integer.MAX_VALUE ? 0 : 1 + intValue)));
        if (intValue < 0 || intValue > this.maxId) {
            workDatabase.y().b(new PreferenceEntry("next_job_scheduler_id", 1L));
        } else {
            id = intValue;
        }
        return Integer.valueOf(id);
    }
}
