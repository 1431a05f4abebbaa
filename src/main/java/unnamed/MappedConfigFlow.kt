/*
 * Exposes a PlaybackController flow as a HeuteVideoConfig? flow; each collection collects upstream
 * through ConfigCollector.
 */
package unnamed

import de.syvorix.mobile.ui.player.util.HeuteVideoConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedConfigFlow(
    val upstream: Flow<PlaybackController>,
) : Flow<HeuteVideoConfig?> {

    override suspend fun collect(collector: FlowCollector<HeuteVideoConfig?>) {
        upstream.collect(ConfigCollector(collector))
    }
}
