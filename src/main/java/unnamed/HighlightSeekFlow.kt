package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each highlight seek state to whether seeking is enabled.
 * Seeking is disabled while the state is idle, loading or failed.
 */
class HighlightSeekFlow(
    private val upstream: MutableState2<LocalHighlightSeekDelegate.UiState>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(HighlightSeekFlowCollector(collector))
    }

    private class HighlightSeekFlowCollector(
        private val downstream: FlowCollector<Boolean>,
    ) : FlowCollector<LocalHighlightSeekDelegate.UiState> {
        override suspend fun emit(value: LocalHighlightSeekDelegate.UiState) {
            // Idle is matched by equality, Loading and Failed by type, so every other state
            // enables seeking and each upstream value maps to exactly one Boolean.
            val enabled = value != LocalHighlightSeekDelegate.UiState.Idle &&
                value !is LocalHighlightSeekDelegate.UiState.Loading &&
                value !is LocalHighlightSeekDelegate.UiState.Failed
            downstream.emit(enabled)
        }
    }
}
