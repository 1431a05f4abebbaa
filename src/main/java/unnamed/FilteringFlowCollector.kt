package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * A FlowCollector that forwards only [ControlAction] values.
 *
 * @param downstream The downstream FlowCollector to emit filtered items.
 * @param T The type of the items in the flow.
 */
class FilteringFlowCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    /**
     * Any value that is not a ControlAction is dropped without notice and never reaches
     * downstream.
     */
    override suspend fun emit(value: T) {
        if (value is ControlAction) {
            downstream.emit(value)
        }
    }
}
