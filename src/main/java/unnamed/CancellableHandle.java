/*
 * Ties a coroutine scope to a composition. When the remembered value is abandoned or forgotten,
 * the scope is cancelled; remembering does nothing.
 */
package unnamed;

public final class CancellableHandle implements RememberObserver {
    public final CoroutineScope continuation;

    public CancellableHandle(CoroutineScope coroutineScope) {
        this.continuation = coroutineScope;
    }

    /**
     * A LazyCoroutineScope is stopped through its own cancelScope, and any other scope is
     * cancelled with a LeftCompositionException as the cause. onForgotten repeats exactly these
     * steps.
     */
    @Override
    public final void onAbandoned() {
        CoroutineScope coroutineScope = this.continuation;
        if (coroutineScope instanceof LazyCoroutineScope) {
            ((LazyCoroutineScope) coroutineScope).cancelScope();
        } else {
            CoroutineScopeKt.cancel(coroutineScope, new LeftCompositionException());
        }
    }

    @Override
    public final void onForgotten() {
        CoroutineScope coroutineScope = this.continuation;
        if (coroutineScope instanceof LazyCoroutineScope) {
            ((LazyCoroutineScope) coroutineScope).cancelScope();
        } else {
            CoroutineScopeKt.cancel(coroutineScope, new LeftCompositionException());
        }
    }

    @Override
    public final void onRemembered() {
    }
}
