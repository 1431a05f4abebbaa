package unnamed

import android.view.View
import com.google.android.material.snackbar.Snackbar
import de.syvorix.mobile.R

/*
 * The bookmarks page's collectors: the screen follows the view model's state, the parent My News
 * header offers the delete action while the page is in edit mode, and the select-all button selects
 * or deselects every bookmark.
 */

suspend fun collectState(fragment: BookmarksFragment, binding: FragmentBookmarksBinding, smallHeight: Boolean) {
    val adapter = fragment.getAdapterHelper()
    fragment.getViewModel().uiState.collect { state ->
        val toolbar = fragment.parentFragment as? MyNewsToolbarCallback
        toolbar?.setActionVisible(state.isEditMode)
        toolbar?.setCanDrag(!state.isEditMode)
        when (state) {
            BookmarksViewModel.ViewState.Empty -> {
                binding.bookmarksError.visibility = View.GONE
                binding.bookmarksLoading.visibility = View.VISIBLE
            }
            is BookmarksViewModel.ViewState.Loaded -> {
                // The selection starts empty with the next edit mode.
                fragment.selectionTracker?.clearSelection()
                adapter.setItems(state.items) { scrollToTopIfBlocked(fragment, binding, smallHeight) }
                fragment.updateHeader(state.items)
                binding.bookmarksRv.visibility = View.VISIBLE
                binding.bookmarksSelectionCount.visibility = if (state.isEmpty) View.GONE else View.VISIBLE
                binding.bookmarksEnterSelectionBtn.visibility = if (state.isEmpty) View.GONE else View.VISIBLE
                binding.bookmarksSelectionBtn.visibility = View.GONE
                binding.bookmarksError.visibility = View.GONE
                binding.bookmarksLoading.visibility = View.GONE
            }
            is BookmarksViewModel.ViewState.EditMode -> {
                adapter.setItems(state.items) { scrollToTopIfBlocked(fragment, binding, smallHeight) }
                binding.bookmarksSelectionBtn.visibility = if (state.items.isEmpty()) View.GONE else View.VISIBLE
                binding.bookmarksEnterSelectionBtn.visibility = View.GONE
                binding.bookmarksSelectionCount.visibility = View.VISIBLE
                toolbar?.setActionEnabled(state.selectedIds.isNotEmpty())
                fragment.updateSelectionButton()
            }
            is BookmarksViewModel.ViewState.Error -> {
                binding.bookmarksLoading.visibility = View.GONE
                binding.bookmarksSelectionCount.visibility = View.GONE
                binding.bookmarksSelectionBtn.visibility = View.GONE
                // With bookmarks on screen they stay, and the error shows as a message.
                if (adapter.itemCount == 0) {
                    binding.bookmarksRv.visibility = View.GONE
                    binding.bookmarksError.visibility = View.VISIBLE
                } else {
                    fragment.snackbar = Snackbar.make(binding.root, R.string.bookmarks_error, Snackbar.LENGTH_LONG).also { it.show() }
                }
            }
        }
    }
}

/** While the banner fills the list, the scroll view around it goes back to the top. */
private fun scrollToTopIfBlocked(fragment: BookmarksFragment, binding: FragmentBookmarksBinding, smallHeight: Boolean) {
    if (fragment.bannerFillsList(smallHeight)) {
        binding.bookmarksScrollView.scrollTo(0, 0)
    }
}

/** Opens the teasers that the view model asks to open. */
suspend fun collectEvents(fragment: BookmarksFragment) {
    fragment.getViewModel().editEventFlow.collect { event ->
        if (event is BookmarksViewModel.NavigationTarget.ToTeaserTarget) {
            fragment.getAdapterHelper().items.filterIsInstance<BookmarkTeaserItem>().firstOrNull { it.id() == event.teaser.id }
                ?.let { TeaserLayoutStyle(fragment).invoke(it.bookmark) }
        }
    }
}

fun toggleSelectAll(fragment: BookmarksFragment) {
    val state = fragment.getViewModel().uiState.value as? BookmarksViewModel.ViewState.EditMode ?: return
    if (state.allSelected) {
        BookmarksFragment.sendAction(fragment, TrackingEvent.MY_NEWS_BOOKMARK_DESELECT_ALL, null, 6)
        fragment.selectionTracker?.clearSelection()
    } else {
        BookmarksFragment.sendAction(fragment, TrackingEvent.MY_NEWS_BOOKMARK_SELECT_ALL, null, 6)
        fragment.selectionTracker?.setItemsSelected(state.bookmarkItems().map { it.id() }, true)
    }
    fragment.updateSelectionButton()
}
