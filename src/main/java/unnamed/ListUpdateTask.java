package unnamed;

import java.util.List;

public final class ListUpdateTask extends FocusGroupBinder.Listener<String> {
    public final BookmarksFragment fragment;

    /**
     * Copies the adapter's current selection into a new EditMode state as its first list, keeping
     * the existing items. Does nothing unless the view state is already EditMode.
     */
    @Override
    public final void onCleared() {
        BookmarksFragment.Companion companion = BookmarksFragment.Companion;
        BookmarksFragment fragment = this.fragment;
        BookmarksViewModel viewModel = fragment.getViewModel();
        BookmarksAdapter adapter = fragment.adapter;
        // Falls back to an empty list when there is no adapter or no selection.
        List list = EmptyList.INSTANCE;
        if (adapter != null) {
            ItemSelection items = adapter.items;
            if (items != null) {
                list = CollectionUtils.toList(items);
            }
        }
        viewModel.getClass();
        MutableState2 mutableState2 = viewModel.state;
        Object value = mutableState2.getValue();
        BookmarksViewModel.ViewState.EditMode editMode = value instanceof BookmarksViewModel.ViewState.EditMode ? (BookmarksViewModel.ViewState.EditMode) value : null;
        if (editMode == null) {
            return;
        }
        List<BookmarkListItem> currentItems = editMode.items;
        currentItems.getClass();
        mutableState2.set(null, new BookmarksViewModel.ViewState.EditMode(list, currentItems));
    }

    public ListUpdateTask(BookmarksFragment bookmarksFragment) {
        super();
        this.fragment = bookmarksFragment;
    }
}
