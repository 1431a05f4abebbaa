package de.syvorix.mobile.ui.category

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import unnamed.CategoryViewModel
import unnamed.CombinedStateUpdate
import unnamed.ItemState
import unnamed.dw9

/**
 * Combines the follow and bookmark state of the item and passes the resulting [StateUpdate]s to the view model.
 */
class FollowOrBookmarkStateUpdate(
    private val stateHolder: ItemState,
    private val viewModel: CategoryViewModel,
    private val scope: dw9
) {
    /**
     * Observes the follow and bookmark flags of the item, or of the page's first teaser, and emits
     * combined updates until the collecting coroutine is cancelled.
     */
    suspend operator fun invoke() {
        val teaserId = stateHolder.page?.teasers?.firstOrNull()?.id
        // The first teaser wins only when the page has teasers and its id differs from the held
        // item's id.
        val (item) = if (stateHolder.page?.teasers?.isNotEmpty() == true && stateHolder.item.id != teaserId)
        // the first teaser of the page is another item, so its state is loaded
            viewModel.repository.loadState(teaserId!!)
        else
            stateHolder

        // Without an id nothing is observed and no update is emitted.
        val id = item.id ?: return
        val followService = viewModel.followService.repository.observe(id)
        val bookmarkService = viewModel.bookmarkService.repository.observe(id)

        val stateUpdate = CombinedStateUpdate(
            StateUpdateCollector(viewModel), item, scope
        )

        // True while the item is either followed or bookmarked; re-emits whenever either flag
        // changes.
        combine(followService, bookmarkService) { followFlag: Boolean, bookmarkFlag: Boolean ->
            followFlag || bookmarkFlag
        }.collect(stateUpdate)
    }

    class StateUpdateCollector(private val viewModel: CategoryViewModel) : FlowCollector<StateUpdate> {
        override suspend fun emit(value: StateUpdate) {
            viewModel._navigationEvents.value = value
        }
    }
}
