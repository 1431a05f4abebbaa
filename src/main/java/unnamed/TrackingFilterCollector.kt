/*
 * Forwards downstream only the pairs whose first element equals the tracking name; every other
 * pair is dropped.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class TrackingFilterCollector(
    private val downstream: FlowCollector<Pair<String, TrackingEvent>>,
    private val trackingName: String
) : FlowCollector<Pair<String, TrackingEvent>> {

    override suspend fun emit(value: Pair<String, TrackingEvent>) {
        if (value.first == trackingName) {
            downstream.emit(value)
        }
    }
}
