/*
 * Base coroutine dispatcher that acts as the context's continuation interceptor, with subclasses
 * supplying dispatchImpl. Lookups and removals accept both the plain interceptor key and
 * polymorphic keys that apply a safe cast. interceptContinuation wraps each continuation in a
 * DispatchedContinuation. releaseInterceptedContinuation waits for that wrapper's state to be set
 * and then disposes any Disposable it holds.
 */
package unnamed;

public abstract class Dispatcher extends AbstractCoroutineContextElement implements ContinuationInterceptor {
    /**
     * Polymorphic key nested under the interceptor key; its safe-cast function decides whether an
     * element counts as a Dispatcher.
     */
    public static final Key Companion = new Key(ContinuationInterceptor.Key.INSTANCE, new SafeCastFunction());

    public abstract void dispatchImpl(CoroutineContext coroutineContext, Runnable runnable);

    public boolean isDispatchNeeded(CoroutineContext context) {
        // Only UnconfinedDispatcher reports that no dispatch is needed; every other subclass
        // dispatches unless it overrides this.
        return !(this instanceof UnconfinedDispatcher);
    }

    public Dispatcher() {
        super(ContinuationInterceptor.Key.INSTANCE);
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        if (key instanceof AbstractCoroutineContextKey) {
            AbstractCoroutineContextKey abstractCoroutineContextKey = (AbstractCoroutineContextKey) key;
            // A polymorphic key matches when it is this element's key or has this key as its base
            // key; the safe cast then decides whether this instance is returned.
            if (key == this.key || abstractCoroutineContextKey.topLevelKey == this.key) {
                E e = (E) abstractCoroutineContextKey.safeCast.invoke(this);
                if (e != null) {
                    return e;
                }
                return null;
            }
            return null;
        } else if (ContinuationInterceptor.Key.INSTANCE == key) {
            // The plain interceptor key always finds this dispatcher.
            return (E) this;
        } else {
            return null;
        }
    }

    @Override
    public final DispatchedContinuation interceptContinuation(BaseContinuation continuation) {
        return new DispatchedContinuation(this, continuation);
    }

    @Override
    public final void releaseInterceptedContinuation(Continuation<?> continuation) {
        DispatchedContinuation dispatchedContinuation = (DispatchedContinuation) continuation;
        // Spins until the continuation's state leaves the UNDEFINED marker, so the value read next
        // is the one actually stored.
        do {
        } while (DispatchedContinuation.stateUpdater.get(dispatchedContinuation) == DispatchedTaskKt.UNDEFINED);
        Object obj = DispatchedContinuation.stateUpdater.get(dispatchedContinuation);
        Disposable disposable = obj instanceof Disposable ? (Disposable) obj : null;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        if (key instanceof AbstractCoroutineContextKey) {
            AbstractCoroutineContextKey abstractCoroutineContextKey = (AbstractCoroutineContextKey) key;
            // Removal yields an empty context only when the key matches and the safe cast accepts
            // this dispatcher; otherwise this dispatcher is kept.
            return (key == this.key || abstractCoroutineContextKey.topLevelKey == this.key) && ((CoroutineContext.Element) abstractCoroutineContextKey.safeCast.invoke(this)) != null ? EmptyCoroutineContext.INSTANCE : this;
        } else if (ContinuationInterceptor.Key.INSTANCE == key) {
            return EmptyCoroutineContext.INSTANCE;
        } else {
            return this;
        }
    }

    @Override
    public String toString() {
        // Produces the class's simple name, '@', then the hex address of this object.
        return getClass().getSimpleName() + '@' + DebugStrings.hexAddress(this);
    }

    public static final class Key extends AbstractCoroutineContextKey<ContinuationInterceptor, Dispatcher> {
        public Key(CoroutineContext.Key baseKey, Function1 safeCast) {
            super(baseKey, safeCast);
        }
    }

    public void dispatch(CoroutineContext context, Runnable block) {
        DispatchedTaskKt.dispatchTask(this, context, block);
    }

    public Dispatcher limitedParallelism(int parallelism) {
        // The count is checked before a LimitedDispatcher is built on top of this dispatcher.
        ParallelismChecks.checkParallelism(parallelism);
        return new LimitedDispatcher(this, parallelism);
    }
}
