/*
 * Runs the tracker's table-id query on the given connection and returns its result.
 */
package unnamed

internal class TableIdsQueryRunner(
    private val tracker: TriggerBasedInvalidationTracker
) {

    suspend fun run(connection: TriggerBasedSQLiteConnection): Set<Int> =
        tracker.queryTableIds(connection)
}
