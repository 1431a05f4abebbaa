package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow emitting true if the current PlayerState belongs to the given controller and thus is prepared.
 */
class ControllerPreparedFlow(
    private val upstream: Flow<PlayerState?>,
    private val controller: PlaybackController,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(PreparedCollector(collector, controller))
    }

    class PreparedCollector(
        private val collector: FlowCollector<Boolean>,
        private val controller: PlaybackController,
    ) : FlowCollector<PlayerState?> {
        /**
         * A null state emits false instead of being skipped, so collectors see preparation end
         * when the state clears.
         */
        override suspend fun emit(value: PlayerState?) {
            collector.emit(value != null && controller.id == value.id)
        }
    }
}
