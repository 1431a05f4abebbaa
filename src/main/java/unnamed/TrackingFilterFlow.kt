/*
 * Wraps an upstream flow so each collection passes through a TrackingFilterCollector, starting a
 * fresh upstream collection for every collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class TrackingFilterFlow(
    private val upstream: Flow<Pair<String, TrackingEvent>>,
    private val trackingName: String
) : Flow<Pair<String, TrackingEvent>> {

    override suspend fun collect(collector: FlowCollector<Pair<String, TrackingEvent>>) {
        upstream.collect(TrackingFilterCollector(collector, trackingName))
    }
}
