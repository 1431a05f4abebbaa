/*
 * Adapts a HeuteVideoConfig? collector to PlaybackController values, passing each config through
 * and emitting null for anything else.
 */
package unnamed

import de.syvorix.mobile.ui.player.util.HeuteVideoConfig
import kotlinx.coroutines.flow.FlowCollector

class ConfigCollector(
    val collector: FlowCollector<HeuteVideoConfig?>,
) : FlowCollector<PlaybackController> {

    override suspend fun emit(value: PlaybackController) {
        collector.emit(value as? HeuteVideoConfig)
    }
}
