package unnamed

import androidx.core.view.isVisible
import kotlinx.coroutines.CoroutineScope

class TopicsEditObserver(
    private val viewModel: TopicEditViewModel,
    private val fragment: TopicsEditBottomSheetFragment,
) {

    suspend fun observeViewModel(
        scope: CoroutineScope
    ) {
        // Suspends until the channel completes or the calling coroutine is cancelled.
        viewModel.eventChannel
            .collect { event ->
                when (event) {
                    is Resource.Loading -> {
                        fragment.binding.loading.root.isVisible = true
                        fragment.binding.content.isVisible = false
                    }

                    is Resource.Success -> {
                        fragment.binding.loading.root.isVisible = false
                        fragment.binding.content.isVisible = true
                        // If the adapter is null, the loaded list is dropped.
                        fragment.adapter?.submitList(event.data)
                    }

                    is Resource.Error -> {
                        fragment.binding.content.isVisible = true
                        fragment.binding.loading.root.isVisible = false
                        // On error the content stays visible and shows a single item built from
                        // the error data, replacing the list.
                        fragment.adapter?.submitList(listOf(TopicItem(event.data)))
                    }
                }
            }

    }
}
