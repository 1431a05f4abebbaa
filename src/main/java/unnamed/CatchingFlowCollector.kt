/*
 * Passes each value downstream, storing any exception the downstream emit throws in the holder
 * before rethrowing it.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CatchingFlowCollector<T>(
    val downstream: FlowCollector<T>,
    val exceptionHandler: Holder<Throwable>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        try {
            downstream.emit(value)
        } catch (t: Throwable) {
            exceptionHandler.value = t

            throw t
        }
    }
}
