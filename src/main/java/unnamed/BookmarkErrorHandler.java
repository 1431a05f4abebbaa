package unnamed;

public final class BookmarkErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final BookmarksViewModel viewModel;

    public BookmarkErrorHandler(BookmarksViewModel bookmarksViewModel) {
        super(CoroutineExceptionHandler.Key.INSTANCE);
        this.viewModel = bookmarksViewModel;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        AppLog.INSTANCE.error(th, "error loading bookmarks");
        StateFlowImpl state = this.viewModel.state;
        BookmarksViewModel.ViewState.Error error = new BookmarksViewModel.ViewState.Error(th);
        state.compareAndSet(null, error);
    }
}
