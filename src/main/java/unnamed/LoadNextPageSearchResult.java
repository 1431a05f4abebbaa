package unnamed;

@DebugMetadata(c = "de.syvorix.mobile.repository.SearchRepository$loadNextPageSearchResult$2", f = "SearchRepository.kt", l = {}, m = "invokeSuspend", v = 2)
public final class LoadNextPageSearchResult extends SuspendBlock implements BinaryFunction {
    public final SearchRepository repository;
    public final String nextPage;

    public LoadNextPageSearchResult(SearchRepository searchRepository, String str, SuspendContinuation<? super LoadNextPageSearchResult> continuation) {
        super(2, (SuspendContinuation) continuation);
        this.repository = searchRepository;
        this.nextPage = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) obj;
        // Each call builds a fresh instance, so the repository and the page token are carried into
        // a new run.
        return ((LoadNextPageSearchResult) create((SuspendContinuation) obj2, coroutineScopeProvider)).invokeSuspend(NoResult.INSTANCE);
    }

    @Override
    public final SuspendContinuation create(SuspendContinuation continuation, Object obj) {
        return new LoadNextPageSearchResult(this.repository, this.nextPage, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Rethrows first if the resumed value carries a failure, before any request is made.
            ResultUtils.throwOnFailure(obj);
            // Builds the next-page request from the stored token and converts the executed
            // response with NetworkResults.from.
            return NetworkResults.from(this.repository.service.searchNextPage(this.nextPage).execute());
        } catch (Throwable thrown) {
            // Any throwable propagates unchanged, and checked exceptions are not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
