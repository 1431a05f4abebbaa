/*
 * Handles coroutine failures while bookmarks load: logs the throwable through Timber and sets the
 * view model's state flow to a ViewState.Error that wraps it.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.flow.MutableStateFlow;

import timber.log.Timber;

public final class BookmarkErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final BookmarksViewModel viewModel;

    public BookmarkErrorHandler(BookmarksViewModel bookmarksViewModel) {
        // Registering under CoroutineExceptionHandler.Key is what makes the coroutine context use
        // this element as its exception handler.
        super(CoroutineExceptionHandler.Key);
        this.viewModel = bookmarksViewModel;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        Timber.e(th, "error loading bookmarks");
        MutableStateFlow state = this.viewModel.getState();
        BookmarksViewModel.ViewState.Error error = new BookmarksViewModel.ViewState.Error(th);
        state.setValue(error);
    }
}
