/*
 * Implements an empty coroutine context as one shared instance. It holds no elements, so get
 * yields null, minusKey returns itself, plus returns the other context and fold returns the
 * initial value.
 */
package unnamed;

import java.io.Serializable;

public final class EmptyContext2 implements CoroutineContext, Serializable {
    public static final EmptyContext2 INSTANCE = new EmptyContext2();

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        // getClass() only null-checks the argument before returning it unchanged.
        coroutineContext.getClass();
        return coroutineContext;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        key.getClass();
        return null;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        key.getClass();
        return this;
    }

    @Override
    public final Object r(Function2 operation, Object initial) {
        // With no elements to fold over, operation is never invoked.
        return initial;
    }
}
