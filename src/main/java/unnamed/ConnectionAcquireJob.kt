/*
 * Suspends until the connection source's acquire call returns, then stores that connection in the
 * shared holder.
 */
package unnamed

class ConnectionAcquireJob (
    private val result: ValueHolder<RealConnection>,
    private val pool: ConnectionSource
) {
    suspend operator fun invoke() {
        result.value = pool.acquire()
    }
}
