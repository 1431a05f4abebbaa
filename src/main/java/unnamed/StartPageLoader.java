package unnamed;

/**
 * Coroutine body that loads the start page. Each run takes a fresh instance.
 */
@CoroutineDebugInfo(c = "de.syvorix.mobile.repository.NewsRepository$loadStartPage$2", f = "NewsRepository.kt", l = {}, m = "invokeSuspend", v = 2)
public final class StartPageLoader extends ds9 implements nr3 {
    public final NewsRepository repository;

    public StartPageLoader(NewsRepository newsRepository, cq1<? super StartPageLoader> continuation) {
        super(2, (cq1) continuation);
        this.repository = newsRepository;
    }

    @Override
    public final Object m(Object obj, Object continuation) {
        CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) obj;
        // Builds a new instance through o, then runs it with the unit value.
        return ((StartPageLoader) o((cq1) continuation, coroutineScopeProvider)).r(gra.a);
    }

    @Override
    public final cq1 o(cq1 continuation, Object obj) {
        // Ignores obj and carries only the repository into the new instance.
        return new StartPageLoader(this.repository, continuation);
    }

    @Override
    public final Object r(Object obj) {
        try {
            // A failure passed in on resume is rethrown before any request is made.
            ResultChecks.throwIfFailure(obj);
            NewsRepository newsRepository = this.repository;
            HttpClientHolder httpClientHolder = newsRepository.client;
            String url = newsRepository.endpoints.get("startPage", "https://api.example/news/start-page");
            return ResponseMapper.toResult(httpClientHolder.request(url).execute());
        } catch (Throwable thrown) {
            // Every throwable leaves unchanged, checked ones included. The cast in sneakyThrow is
            // unchecked, so the original type is kept.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions of the network call without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
