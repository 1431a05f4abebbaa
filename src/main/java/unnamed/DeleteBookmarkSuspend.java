/*
 * Runs a bookmark deletion as a two-argument coroutine body. invoke builds a fresh copy through
 * create with the caller's continuation, then runs invokeSuspend. invokeSuspend rethrows a failed
 * prior result and deletes the bookmark rows for the stored document id through the repository's
 * dao. It never suspends itself and returns the unit value.
 */
package unnamed;

@CoroutineDebugInfo(c = "de.syvorix.mobile.repository.BookmarkRepository$deleteBookmarkByDocumentId$2", f = "BookmarkRepository.kt", l = {}, m = "invokeSuspend", v = 2)
public final class DeleteBookmarkSuspend extends CoroutineLambda implements TwoArgFunction {

    public final BookmarkRepository repository;
    public final String documentId;

    public DeleteBookmarkSuspend(BookmarkRepository repository, String str, ContinuationHandle<? super DeleteBookmarkSuspend> continuation) {
        super(2, (ContinuationHandle) continuation);
        this.repository = repository;
        this.documentId = str;
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object obj) {
        // Each copy carries the same repository and the same id.
        return new DeleteBookmarkSuspend(repository, this.documentId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        TaskScope taskScope = (TaskScope) scope;
        return ((DeleteBookmarkSuspend) create((ContinuationHandle) continuation, taskScope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        repository.dao.deleteByDocumentId(this.documentId);
        return UnitValue.INSTANCE;
    }
}
