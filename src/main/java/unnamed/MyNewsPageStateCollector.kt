package unnamed

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.android.material.snackbar.Snackbar
import de.syvorix.mobile.R
import kotlinx.coroutines.flow.filterNotNull

/**
 * My News follows its view model: the loading state until the followed topics' teasers are there,
 * then the filter chips and the rows, or the error.
 */
suspend fun collectState(viewModel: MyNewsPageViewModel, page: MyNewsPageView) {
    // No state is shown until the view model has one.
    viewModel.uiState.filterNotNull().collect { state ->
        val binding = page.getBinding()
        val chips = page.adapterDelegate.value as MyNewsAdapter
        when (state) {
            is FilterState.Loading -> {
                binding.pageMessage.root.isVisible = false
                // A pull-to-refresh shows its own indicator.
                if (!binding.refreshLayout.isRefreshing) {
                    binding.placeholder.root.isVisible = true
                }
                state.data?.let { chips.items = it.topics }
            }
            is FilterState.Content -> {
                val data = state.data
                chips.items = data.topics
                page.getTopicsAdapter().items = data.items
                binding.group.isVisible = data.topics.isNotEmpty()
                binding.topicsList.isGone = data.items.isEmpty()
                data.tracking?.let { page.tracker.startTracking(it, null, null) }
                binding.placeholder.root.isVisible = false
                binding.refreshLayout.isRefreshing = false
                binding.pageMessage.root.isVisible = false
                page.updateTopicsHint(data)
            }
            is FilterState.Error -> {
                binding.placeholder.root.isVisible = false
                binding.refreshLayout.isRefreshing = false
                // With teasers on screen they stay, and the error shows as a message.
                if (page.getTopicsAdapter().itemCount == 0) {
                    binding.topicsList.isVisible = false
                    binding.pageMessage.root.isVisible = true
                } else {
                    Snackbar.make(binding.root, R.string.my_news_error, Snackbar.LENGTH_LONG).show()
                }
            }
        }
    }
}
