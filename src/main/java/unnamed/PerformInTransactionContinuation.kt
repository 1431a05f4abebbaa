package unnamed

/**
 * Runs [block] inside a transaction of [database].
 */
class PerformInTransactionContinuation(
    private val block: suspend () -> Any?,
    private val database: bf8,
) {
    suspend fun performInTransaction(): Any? {
        return database.w(false) { transactor: lha -> PerformContinuation().perform(transactor) }
    }

    inner class PerformContinuation {

        suspend fun perform(transactor: lha): Any? {
            val transactionType = lha.a.IMMEDIATE

            // Not yet inside a transaction: let the tracker catch up first
            if (!transactor.d()) {
                database.i().a()
            }

            // The block's result, null included, is passed back unchanged to
            // performInTransaction's caller.
            val result = transactor.a(transactionType) { _: kha ->
                InnerPerformContinuation().perform()
            }

            // Left the outermost transaction: notify the tracker
            if (!transactor.d()) {
                // d() is checked again after the block, so nested calls skip this and only the
                // outermost sends it.
                val tracker = database.i()
                tracker.b.e(tracker.e, tracker.f)
            }

            return result
        }

        inner class InnerPerformContinuation {
            /**
             * Runs without the kha handle, which the lambda above ignores.
             */
            suspend fun perform(): Any? {
                return block()
            }
        }
    }
}
