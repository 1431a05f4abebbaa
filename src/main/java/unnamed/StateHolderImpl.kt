/*
 * Adapts a RoomStateHolder to the transaction and connection interfaces. withPolicy runs a block
 * inside a database transaction opened in the requested mode. The outer class and the inner
 * transaction scope both return the holder as their connection and open writer sessions the same
 * way.
 */
package unnamed

// ===== StateHolderImpl =====
class StateHolderImpl(val holder: RoomStateHolder) : TransactionHost, ConnectionAccessor {
    override suspend fun <R> withPolicy(policy: TransactionHost.Mode, block: suspend TransactionBlockScope<R>.() -> R): R {
        return withTransaction(policy, block)
    }

    override suspend fun <T> useWriterConnection(sql: String, block: (Any) -> T): T {
        val session = holder.newSession(sql)
        // The session is closed after block returns or throws.
        return session.use { writer -> block(writer) }
    }

    override val connection: DbConnection
        get() = holder

    override suspend fun getTransactionState(): Boolean {
        return holder.db.inTransaction()
    }

    suspend fun <R> withTransaction(policy: TransactionHost.Mode, block: suspend TransactionBlockScope<R>.() -> R): R {
        val db = holder.db
        // The result is not used
        db.inTransaction()
        // Mode ordinals 0, 1 and 2 select deferred, immediate and exclusive transactions.
        when (policy.ordinal) {
            0 -> db.beginDeferredTransaction()
            1 -> db.beginImmediateTransaction()
            2 -> db.beginExclusiveTransaction()
            else -> throw NoWhenBranchMatchedException()
        }
        try {
            val result = TransactionScopeImpl<R>().block()
            // The transaction is marked successful only if block returns; an exception skips this
            // step, and endTransaction in finally still runs.
            db.markTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
            db.inTransaction()
        }
    }

    inner class TransactionScopeImpl<T> : TransactionBlockScope<T>, ConnectionAccessor {
        override suspend fun <R> useWriterConnection(sql: String, block: (Any) -> R): R {
            return this@StateHolderImpl.useWriterConnection(sql, block)
        }

        override val connection: DbConnection
            get() = holder
    }
}
