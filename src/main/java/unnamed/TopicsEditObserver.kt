/*
 * Drives the topic-edit dialog from the view model's event stream: each Resource state switches
 * between the loading view and the list, and Success or Error also replaces the adapter's items.
 */
package unnamed

import androidx.core.view.isVisible
import kotlinx.coroutines.CoroutineScope

class TopicsEditObserver(
    private val viewModel: TopicEditViewModel,
    private val fragment: TopicsEditDialogFragment,
) {

    suspend fun observeViewModel(
        scope: CoroutineScope
    ) {
        // collect suspends the caller until the flow completes or the coroutine is cancelled, and
        // it handles events one at a time in arrival order.
        viewModel.eventChannel
            .collect { event ->
                when (event) {
                    is Resource.Loading -> {
                        // Loading hides the list but leaves the adapter's items in place, so they
                        // show again on the next Success or Error.
                        fragment.binding.loading.root.isVisible = true
                        fragment.binding.recyclerView.isVisible = false
                    }

                    is Resource.Success -> {
                        fragment.binding.loading.root.isVisible = false
                        fragment.binding.recyclerView.isVisible = true
                        // With a null adapter the views still switch, but no items are set.
                        fragment.adapter?.items = event.data
                    }

                    is Resource.Error -> {
                        fragment.binding.recyclerView.isVisible = true
                        fragment.binding.loading.root.isVisible = false
                        // On error the content stays visible and shows a single item built from
                        // the error, replacing the list.
                        fragment.adapter?.items = listOf(TopicEditItem.Error(event.error))
                    }
                }
            }

    }
}
