/*
 * Builds its coroutine context lazily from the base context plus a child job and, when the base
 * context carries a CompositionErrorContext, a ScopeExceptionHandler, then caches it under a lock.
 * onCleared and onDestroy both cancel the scope. A cancel that arrives before the context exists
 * is recorded with EMPTY_MARKER, so the context built later already holds a cancelled job.
 */
package unnamed;

public final class LazyCoroutineScope implements CoroutineScope, RetainedObserver {
    public static final EmptyMarker EMPTY_MARKER = new EmptyMarker();
    public final CoroutineContext baseContext;
    /**
     * Null before first use, EMPTY_MARKER after an early cancel, and the built context after that;
     * it is volatile so that the unlocked fast-path read sees writes made under the lock.
     */
    public volatile CoroutineContext cachedContext;
    public final LazyCoroutineScope lock;

    public LazyCoroutineScope(CoroutineContext coroutineContext) {
        this.baseContext = coroutineContext;
        this.lock = this;
    }

    public final void cancelScope() {
        synchronized (this.lock) {
            CoroutineContext coroutineContext = this.cachedContext;
            if (coroutineContext == null) {
                this.cachedContext = EMPTY_MARKER;
            } else {
                ContextHelper.cancel(coroutineContext, new ScopeCancellationException());
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final void onCleared() {
        cancelScope();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        CoroutineContext coroutineContext = this.cachedContext;
        // Once a real context is cached this block is skipped; the handler is created before
        // locking, so it may be built and then thrown away if another thread stores a context
        // first.
        if (coroutineContext == null || coroutineContext == EMPTY_MARKER) {
            CompositionErrorContext compositionErrorContext = this.baseContext.get(CompositionErrorContext.key);
            CoroutineContext scopeExceptionHandler = compositionErrorContext != null ? new ScopeExceptionHandler(compositionErrorContext, this) : EmptyContext.EMPTY;
            synchronized (this.lock) {
                // Re-read under the lock, since another thread may have stored a context after the
                // unlocked check.
                coroutineContext = this.cachedContext;
                if (coroutineContext == null) {
                    CoroutineContext coroutineContext2 = this.baseContext;
                    ScopeJob parentJob = coroutineContext2.get(ScopeJob.Key.INSTANCE);
                    coroutineContext = coroutineContext2.plus(new ChildScopeJob(parentJob)).plus(EmptyContext.EMPTY).plus(scopeExceptionHandler);
                } else if (coroutineContext == EMPTY_MARKER) {
                    CoroutineContext coroutineContext3 = this.baseContext;
                    ScopeJob parentJob = coroutineContext3.get(ScopeJob.Key.INSTANCE);
                    CancellableJob cancellableJob = new ChildScopeJob(parentJob);
                    // Cancels the new job with ScopeCancellationException to honour a cancel that
                    // arrived before any context existed.
                    cancellableJob.cancel(new ScopeCancellationException());
                    coroutineContext = coroutineContext3.plus(cancellableJob).plus(EmptyContext.EMPTY).plus(scopeExceptionHandler);
                }
                this.cachedContext = coroutineContext;
                Unit unit = Unit.INSTANCE;
            }
        }
        coroutineContext.getClass();
        return coroutineContext;
    }

    @Override
    public final void onDestroy() {
        cancelScope();
    }

    @Override
    public final void onCreate() {
    }
}
