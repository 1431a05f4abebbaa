/*
 * Suspend lambda that loads the next page of search results. It runs
 * repository.service.searchNextPage(nextPage) with execute() and converts the response through
 * NetworkResults.from. invoke builds a fresh copy through create and runs it at once.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "de.syvorix.mobile.repository.SearchRepository$loadNextPageSearchResult$2", f = "SearchRepository.kt", l = {}, m = "invokeSuspend", v = 2)
public final class LoadNextPageSearchResult extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchRepository repository;
    public final String nextPage;

    public LoadNextPageSearchResult(SearchRepository searchRepository, String nextPage, Continuation<? super LoadNextPageSearchResult> continuation) {
        super(2, (Continuation) continuation);
        this.repository = searchRepository;
        this.nextPage = nextPage;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScopeProvider = (CoroutineScope) obj;
        // Each invocation works on a new instance from create, so this lambda object keeps no
        // state between calls.
        return ((LoadNextPageSearchResult) create(coroutineScopeProvider, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadNextPageSearchResult(this.repository, this.nextPage, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // A failed result handed in is rethrown before any request is made.
            ResultKt.throwOnFailure(obj);
            return NetworkResults.from(this.repository.service.searchNextPage(this.nextPage).execute());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
