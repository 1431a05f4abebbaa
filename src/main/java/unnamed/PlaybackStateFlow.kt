/*
 * Passes on only the Started events from a nullable event flow, so nulls and every other event
 * kind are dropped.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlaybackStateFlow(
    private val source: Flow<PlaybackEvent?>
) : Flow<PlaybackEvent> {
    override suspend fun collect(collector: FlowCollector<PlaybackEvent>) {
        source.collect { event ->
            if (event is PlaybackEvent.Started) collector.emit(event)
        }
    }
}
