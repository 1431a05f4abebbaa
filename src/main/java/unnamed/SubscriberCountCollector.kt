package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector that maps Int (subscriber count) to Boolean (hasSubscribers).
 */
internal class SubscriberCountCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Zero and negative counts become false. For example, 3 becomes true.
        downstream.emit(value > 0)
    }
}
