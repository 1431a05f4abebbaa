package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the holder of the active config together with the current config.
 */
private suspend fun FlowCollector<Pair<PlayerHolder2?, PlaybackController?>>.emitActiveConfigState(
    playerConfigManager: PlayerConfigLifecycleManager<PlaybackController>
) = emit(
    playerConfigManager.activeConfig?.holder to playerConfigManager.currentConfig
)
