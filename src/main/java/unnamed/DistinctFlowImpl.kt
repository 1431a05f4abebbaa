/*
 * Passes on each upstream value only when it differs from the one emitted just before, so runs of
 * equal values collapse into one.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DistinctFlowImpl<T>(private val upstream: Flow<T>) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // nullSentinel marks that nothing has been emitted yet
        var previousValue: Any? = nullSentinel
        upstream.collect { value ->
            if (previousValue === nullSentinel || previousValue != value) {
                previousValue = value
                collector.emit(value)
            }
        }
    }
}
