package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Follows the player flow while the given holder is the active one and has a config,
 * otherwise emits a single null.
 */
private suspend fun FlowCollector<Any?>.emitHighlightsFlatMap(
    activeHolder: Pair<PlayerHolder2?, PlaybackController?>,
    holder: PlayerHolder2,
    playerManager: PlayerManager
) = emitAll(
    if (activeHolder.first == holder && activeHolder.second != null) {
        // Followed only while this holder is active and a config is present.
        playerManager.playerHolder.playerFlow
    } else {
        // Emits null rather than nothing, so collectors still get a value when inactive.
        flowOf(null)
    }
)
