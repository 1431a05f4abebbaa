/*
 * Wraps the source flow so that collectors receive only the second value of each emitted pair.
 * Each collect call makes one collection of the source through a new adapter.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each pair emitted by the source flow to its second value.
 */
class UiTrackingFlow(
    private val source: TrackingFilterFlow,
) : Flow<UiTrackingEvent> {

    override suspend fun collect(collector: FlowCollector<UiTrackingEvent>) {
        source.collect(UiTrackingFlowCollector(collector))
    }

    private class UiTrackingFlowCollector(
        private val downstream: FlowCollector<UiTrackingEvent>,
    ) : FlowCollector<Pair<*, UiTrackingEvent>> {
        override suspend fun emit(value: Pair<*, UiTrackingEvent>) {
            // The pair's first value is dropped.
            downstream.emit(value.second)
        }
    }
}
