/*
 * Holds the deleted bookmarks and the view model. onClick launches a coroutine that writes each
 * bookmark back through the saved state's bookmark DAO.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The action of the snackbar that follows the deletion of the selected bookmarks: stores them
 * again.
 */
public final class BookmarkDeleteActionListener implements View.OnClickListener {
    public final List<BookmarkEntity> removed;
    public final BookmarksViewModel viewModel;

    public BookmarkDeleteActionListener(List<BookmarkEntity> removed, BookmarksViewModel viewModel) {
        this.removed = removed;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        // The view model's dispatcher runs the blocking inserts, and the coroutine is cancelled
        // along with the view model's scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.getDispatcher(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            // Each bookmark is inserted by its own call, so an exception from one insert ends the
            // loop before the remaining bookmarks are written.
            for (BookmarkEntity bookmark : removed) {
                viewModel.getSavedState().bookmarkDao.insert(bookmark);
            }
            return Unit.INSTANCE;
        });
    }
}
