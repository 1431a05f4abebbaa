/*
 * Coroutine body that fetches the start page: it reads the URL from the repository's endpoint
 * settings, runs a synchronous OkHttp call with the repository's client, and maps the response
 * through ResponseMapper.toResult. invoke creates a fresh copy bound to the given continuation and
 * runs it, and create keeps the same repository.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;
import okhttp3.Request;

@DebugMetadata(c = "de.syvorix.mobile.repository.NewsRepository$loadStartPage$2", f = "NewsRepository.kt", l = {}, m = "invokeSuspend", v = 2)
public final class StartPageLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewsRepository repository;

    public StartPageLoader(NewsRepository newsRepository, Continuation<? super StartPageLoader> continuation) {
        // Arity 2 matches the scope and continuation arguments of invoke.
        super(2, (Continuation) continuation);
        this.repository = newsRepository;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScopeProvider = (CoroutineScope) obj;
        // Builds a new instance through create, then runs it with the unit value.
        return ((StartPageLoader) create(coroutineScopeProvider, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartPageLoader(this.repository, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Rethrows if the resumed value is a failure result.
            ResultKt.throwOnFailure(obj);
            NewsRepository newsRepository = this.repository;
            OkHttpClient httpClientHolder = newsRepository.client;
            // The second argument is the fallback used when no startPage entry is stored.
            String url = newsRepository.endpoints.getString("startPage", "https://api.example/news/start-page");
            // execute blocks the current thread until the response arrives.
            return ResponseMapper.toResult(httpClientHolder.newCall(new Request.Builder().url(url).build()).execute());
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves the method unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions of the network call without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
