/*
 * Forwards each non-null value to the wrapped collector and silently skips nulls.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class NotNullFlowCollector<T>(val collector: FlowCollector<T>) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        if (value != null) {
            collector.emit(value)
        }
    }
}
