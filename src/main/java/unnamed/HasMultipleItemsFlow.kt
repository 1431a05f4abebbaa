package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * Get a flow with a boolean indicating if the input list flow has multiple items.
 */
private class HasMultipleItemsFlow(private val upstream: Flow<List<*>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Emits true only for two or more items; empty and single-item lists give false.
        upstream.map { it.size > 1 }.collect(collector)
    }
}
