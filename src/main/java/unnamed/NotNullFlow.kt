/*
 * Wraps an upstream flow so that its collectors receive every non-null value and never a null.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotNullFlow(val upstream: Flow<Any?>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(NotNullFlowCollector(collector))
    }
}
