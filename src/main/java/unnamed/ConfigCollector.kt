package unnamed

import de.syvorix.mobile.ui.player.util.HeuteVideoConfig
import kotlinx.coroutines.flow.FlowCollector

class ConfigCollector(
    val collector: FlowCollector<HeuteVideoConfig?>,
) : FlowCollector<PlayerConfig> {

    override suspend fun emit(value: PlayerConfig) {
        // Configs of any other type are emitted as null instead of throwing.
        collector.emit(value as? HeuteVideoConfig)
    }
}
