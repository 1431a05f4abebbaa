/*
 * A coroutine context element, registered under Scalable.Key, that exposes a mutable scale. plus,
 * get and minusKey use the standard Element default implementations. r applies a fold-style
 * function with the accumulator first and this element second.
 */
package unnamed;

public final class FloatElementContext implements Scalable {
    /**
     * Starts at 1.0, so getScale returns 1.0 until the value is changed.
     */
    public final MutableFloat value = new MutableFloat(1.0f);

    @Override
    public final float getScale() {
        return this.value.get();
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext);
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return Scalable.Key.INSTANCE;
    }

    @Override
    public final Object r(Function2 function2, Object obj) {
        return function2.invoke(obj, this);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }
}
