package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.coroutineContext

/**
 * Emits the current progress periodically
 */
private suspend fun FlowCollector<PlayerProgress>.observePlayerProgress(
    mapper: PlayerProgressMapper
) {
    val player = mapper.player
    val listener = PlayerProgressMapper.PlayerEventListener()
    try {
        player.addListener(listener)
        // Returns without emitting if already cancelled. The finally block still removes the
        // listener.
        if (!coroutineContext.isActive) return

        // emit the current progress at the start of the stream
        emit(player.resolveProgressState(mapper.scope))
        while (true) {
            // Wait for the listener's events, at most for the computed timeout
            withTimeoutOrNull(minOf(mapper.intervalMs, player.settings().timeoutMs)) {
                listener.events.collectPlayerEvents()
            }

            if (!coroutineContext.isActive) return
            emit(player.resolveProgressState(mapper.scope))
        }
    } finally {
        player.removeListener(listener)
    }
}
