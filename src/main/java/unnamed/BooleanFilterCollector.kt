package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector that filters for true values and forwards to the downstream collector.
 */
internal class BooleanFilterCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // False values are dropped, so downstream only ever receives true.
        if (value) {
            downstream.emit(true)
        }
    }
}
