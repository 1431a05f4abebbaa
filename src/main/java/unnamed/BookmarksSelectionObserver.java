package unnamed;

import androidx.recyclerview.selection.SelectionTracker;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class BookmarksSelectionObserver extends SelectionTracker.SelectionObserver<String> {
    public final BookmarksFragment fragment;

    /**
     * Copies the selection tracker's current selection into a new EditMode state as its first list, keeping
     * the existing items. Does nothing unless the view state is already EditMode.
     */
    @Override
    public final void onSelectionChanged() {
        BookmarksFragment.Companion companion = BookmarksFragment.Companion;
        BookmarksFragment fragment = this.fragment;
        BookmarksViewModel viewModel = fragment.getViewModel();
        SelectionTracker<String> selectionTracker = fragment.selectionTracker;
        // Falls back to an empty list when there is no selection tracker or no selection.
        List list = CollectionsKt.emptyList();
        if (selectionTracker != null) {
            androidx.recyclerview.selection.Selection<String> items = selectionTracker.getSelection();
            if (items != null) {
                list = CollectionsKt.toList(items);
            }
        }
        viewModel.getClass();
        MutableStateFlow mutableState2 = viewModel.getState();
        Object value = mutableState2.getValue();
        BookmarksViewModel.ViewState.EditMode editMode = value instanceof BookmarksViewModel.ViewState.EditMode ? (BookmarksViewModel.ViewState.EditMode) value : null;
        if (editMode == null) {
            return;
        }
        List<BookmarkListItem> currentItems = editMode.getItems();
        currentItems.getClass();
        mutableState2.setValue(new BookmarksViewModel.ViewState.EditMode(list, currentItems));
    }

    public BookmarksSelectionObserver(BookmarksFragment bookmarksFragment) {
        super();
        this.fragment = bookmarksFragment;
    }
}
