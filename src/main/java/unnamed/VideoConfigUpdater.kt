package unnamed

import de.syvorix.mobile.ui.player.util.HeuteVideoConfig
import kotlinx.coroutines.flow.FlowCollector

/**
 * Tracks the holder's current config and carries a changed state over to the config stored for the session.
 */
class VideoConfigUpdater(
    private val playerId: String,
    private val holder: PlayerViewHolder,
    private val session: PlaybackSession
) : FlowCollector<PlayerConfig?> {

    override suspend fun emit(value: PlayerConfig?) {
        // Emissions for other players are ignored.
        if (value != null && value.id == playerId) {
            val config = holder.currentConfig
            // Only a state change for the same content is copied into the session's stored config.
            // The first emission just records the config.
            if (config != null && config.contentId == value.id && config.state != value.state) {
                val store = holder.playerStore
                store.configs.get(session)?.let {
                    store.update(session, (it as HeuteVideoConfig).copy(state = value.state))
                }
            }
            // A value that is not a HeuteVideoConfig clears currentConfig.
            holder.currentConfig = value as? HeuteVideoConfig
        }
    }
}
