package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Inner Flow class that wraps another Flow and delegates to it.
 */
internal class BooleanFilterFlow(
    private val source: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect subscribes to the source again. This wrapper keeps no state between
        // collections.
        source.collect(BooleanFilterCollector(collector))
    }
}
