/*
 * Merges several item flows into one, emitting on each combined update the item of the last entry
 * flagged true, or the first mapper item when no entry is flagged.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CombinedProviderFlow(
    private val flows: Array<Flow<ProviderFlowItem>>,
    private val mappers: Array<ProviderFlowItem>,
) : Flow<ProviderFlowItem> {
    override suspend fun collect(collector: FlowCollector<ProviderFlowItem>) {
        combineInternal(
            collector = collector,
            arrayFactory = { arrayOfNulls<Pair2<ProviderFlowItem, Boolean>>(flows.size) },
            transformEach = { array ->
                // The last flagged entry wins; otherwise fall back to the first item.
                val currentlyActiveDownload = array.lastOrNull { it.second }
                emit(currentlyActiveDownload?.first ?: mappers.first())
            },
            flows = flows,
        )
    }
}
