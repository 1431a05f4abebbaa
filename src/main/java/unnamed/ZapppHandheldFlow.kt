package unnamed

/**
 * Flow wrapper that casts the [ZuiState] emissions to [ZuiState.Data] where possible.
 *
 * Upstream emits [ZuiState] while this flow downstream exposes only [ZuiState.Data],
 * or null for any other state.
 */
class ZapppHandheldFlow(
    private val upstream: Flow<ZuiState?>
) : Flow<ZuiState.Data?> {
    override suspend fun collect(downstream: FlowCollector<ZuiState.Data?>) {
        upstream.collect(ZapppHandheldCollector(downstream))
    }

    class ZapppHandheldCollector(
        private val downstream: FlowCollector<ZuiState.Data?>
    ) : FlowCollector<ZuiState?> {
        override suspend fun emit(value: ZuiState?) {
            // as? turns both null and every non-Data state into null, so downstream cannot tell
            // them apart.
            downstream.emit(value as? ZuiState.Data)
        }
    }
}
