/*
 * Singleton coroutine context element registered under MotionScale.Key that always reports a scale
 * factor of 0. fold applies the operation once, with the accumulator and this element. get,
 * minusKey and plus defer to the single-element defaults in DefaultImpls.
 */
package unnamed;

public final class EmptyContext implements MotionScale {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override // unnamed.CoroutineContext
    public final Object fold(Function2 function2, Object obj) {
        return function2.invoke(obj, this);
    }

    @Override // unnamed.CoroutineContext
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override // unnamed.CoroutineContext
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override // unnamed.CoroutineContext
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return MotionScale.Key.INSTANCE;
    }

    @Override // unnamed.MotionScale
    public final float getScaleFactor() {
        return 0.0F;
    }
}
