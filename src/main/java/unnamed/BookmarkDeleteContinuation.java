/*
 * Suspend lambda that deletes bookmarks with one external id through the repository's bookmarkDao.
 * invoke builds a fresh copy through create, carrying the same repository and id, and runs it with
 * Unit.
 */
package unnamed;

@DebugMetadata(c = "de.syvorix.mobile.repository.BookmarkRepository$deleteBookmarkByExternalId$2", f = "BookmarkRepository.kt", l = {}, m = "invokeSuspend", v = 2)
public final class BookmarkDeleteContinuation extends SuspendLambda implements Function2 {
    public final String externalId;
    public final BookmarksRepository repository;

    public BookmarkDeleteContinuation(BookmarksRepository bookmarksRepository,
            String str,
            Continuation<? super BookmarkDeleteContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.repository = bookmarksRepository;
        this.externalId = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast; neither create nor invokeSuspend reads it.
        CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) obj;
        return ((BookmarkDeleteContinuation) create((Continuation) obj2, coroutineScopeProvider)).invokeSuspend(
                Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new BookmarkDeleteContinuation(this.repository, this.externalId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure runs first, so a failure value stops the call before the DAO is touched.
        // With no suspension point, the delete and the Unit return happen in one pass.
        ResultUtils.throwOnFailure(obj);
        this.repository.bookmarkDao.deleteByExternalId(this.externalId);
        return Unit.INSTANCE;
    }
}
