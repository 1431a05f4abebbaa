/*
 * Loads invalidated table ids from the tracker inside an immediate transaction, returning an empty
 * set when a transaction is already open or SQLException is thrown.
 */
package unnamed

import android.database.SQLException

internal class InvalidatedTableIdsLoader(
    private val tracker: TriggerBasedInvalidationTracker
) {

    suspend fun load(
        db: TriggerBasedRoomDatabase
    ): Set<Int> {
        if (db.inTransaction()) return emptySet()

        return try {
            db.withTransaction(TriggerBasedRoomDatabase.TransactionType.IMMEDIATE) {
                TableIdsQueryRunner(tracker).run(this)
            }
        } catch (e: SQLException) {
            emptySet()
        }
    }
}
