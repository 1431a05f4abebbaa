/*
 * Rebuilds the bookmark items after a mode flip so that each teaser's editable flag follows the
 * current mode, then writes the resulting state back into the view model.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class EditModeToggleAction(
    private val viewModel: BookmarksViewModel,
    private val editMode: BookmarksViewModel.ViewState
) {
    suspend fun invoke(scope: CoroutineScope) {
        val stateValue = viewModel.state.value
        val items = stateValue.items
        // An empty list leaves the interim state set by toggleEditMode in place.
        if (items.isEmpty()) return

        // Drops non-teaser items such as the banner. isEditMode is read from the already flipped
        // state, so entering edit mode copies with true.
        val newItems = items.mapNotNull {
            (it as? BookmarkTeaserItem)
                ?.copy(editable = viewModel.uiState.value.isEditMode)
        }

        // editMode is the state from before the flip, so Loaded yields EditMode with no selection
        // and EditMode yields Loaded.
        val value = editMode.withItems(newItems)
        viewModel.state.value = value
    }
}
