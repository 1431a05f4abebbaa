/*
 * Exception handler for LazyCoroutineScope. It reports each failure, together with its scope, to
 * the composition error context. It then passes the failure to the base context's own handler or,
 * when there is none, rethrows it.
 */
package unnamed;

public final class ScopeExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final CompositionErrorContext handler;
    public final LazyCoroutineScope scope;

    public ScopeExceptionHandler(CompositionErrorContext compositionErrorContext, LazyCoroutineScope lazyCoroutineScope) {
        super(CoroutineExceptionHandler.Key.INSTANCE);
        this.handler = compositionErrorContext;
        this.scope = lazyCoroutineScope;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        try {
            CompositionErrorContext compositionErrorContext = this.handler;
            LazyCoroutineScope lazyCoroutineScope = this.scope;
            // If reporting itself throws, that throwable propagates and the base handler is not
            // called.
            compositionErrorContext.report(th, lazyCoroutineScope);
            CoroutineExceptionHandler coroutineExceptionHandler = lazyCoroutineScope.baseContext.get(CoroutineExceptionHandler.Key.INSTANCE);
            if (coroutineExceptionHandler == null) {
                throw th;
            }
            coroutineExceptionHandler.handleException(coroutineContext, th);
        } catch (Throwable undeclared) {
            // Rethrows without wrapping, so checked throwables leave handleException unchanged.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
