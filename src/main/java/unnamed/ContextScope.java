/*
 * Pairs an owner with a CoroutineContext and exposes only the context. The getClass call throws
 * NullPointerException at construction if the context is null.
 */
package unnamed;

public final class ContextScope implements CoroutineScopeProvider {
    public final ScopeOwner owner;
    public final CoroutineContext context;

    public ContextScope(ScopeOwner owner, CoroutineContext coroutineContext) {
        coroutineContext.getClass();
        this.owner = owner;
        this.context = coroutineContext;
    }

    @Override // unnamed.CoroutineScopeProvider
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }
}
