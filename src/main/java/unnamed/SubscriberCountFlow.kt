package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Inner Flow class that transforms a Flow<Int> collector to a Flow<Boolean>.
 */
internal class SubscriberCountFlow(
    private val source: Flow<Int>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Every count is passed on as a Boolean. Repeated equal values are not deduplicated.
        source.collect(SubscriberCountCollector(collector))
    }
}
