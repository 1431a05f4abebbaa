/*
 * Collects store updates for one player id, keeping the holder's currentConfig in step and
 * re-registering the session's stored config when the source variant selection changes.
 */
package unnamed

import de.syvorix.mobile.ui.player.util.HeuteVideoConfig
import kotlinx.coroutines.flow.FlowCollector

/**
 * Tracks the holder's current config and carries a changed state over to the config stored for the session.
 */
class VideoConfigUpdater(
    private val playerId: String,
    private val holder: PlayerViewHolder,
    private val session: PlayerHolder2
) : FlowCollector<HolderInterface?> {

    override suspend fun emit(value: HolderInterface?) {
        // Null values and other player ids leave currentConfig untouched.
        if (value != null && value.getId() == playerId) {
            val config = holder.currentConfig
            if (config != null && config.id == value.getId() && config.sourceVariantSelection != value.getSourceVariantSelection()) {
                val store = holder.playerStore
                store.configHolder.getConfig(session)?.let {
                    store.registerConfig(session, HeuteVideoConfig.copy(it as HeuteVideoConfig, value.getSourceVariantSelection(), false, 0x200))
                }
            }
            // A value that is not a HeuteVideoConfig sets currentConfig to null, so the next
            // update is not compared.
            holder.currentConfig = value as? HeuteVideoConfig
        }
    }
}
