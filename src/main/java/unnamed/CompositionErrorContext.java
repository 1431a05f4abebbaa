/*
 * Coroutine context element, found under the single static Key, that carries a composer so that
 * error handling can reach it. plus, get and minusKey use the default Element implementations, and
 * apply folds by calling the function with the accumulated value and this element. handleError
 * wraps this context and the value in an ErrorValueCallback, passes it with the throwable to
 * CompositionErrors.tryHandle, and returns that result.
 */
package unnamed;

import java.util.List;

/**
 * Context element that gives access to the nodes of the composer when an error
 * occurs during composition.
 */
public final class CompositionErrorContext implements ErrorHandlingContext, SegmentLoader, CoroutineContext.Element {
    public final CompositionComposer composer;
    public static final Key key = new Key();

    public CompositionErrorContext(CompositionComposer composer) {
        this.composer = composer;
    }

    @Override // unnamed.CoroutineContext
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        return CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext);
    }

    @Override // unnamed.CoroutineContext
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> contextKey) {
        return (E) CoroutineContext.Element.DefaultImpls.get(this, contextKey);
    }

    @Override // unnamed.ErrorHandlingContext
    public boolean handleError(Throwable th, Object value) {
        return CompositionErrors.tryHandle(th, new ErrorValueCallback(this, value));
    }

    @Override // unnamed.CoroutineContext.Element
    public CoroutineContext.Key<?> getKey() {
        return key;
    }

    /**
     * The argument is ignored; the error nodes always come from the composer's getErrorNodes.
     */
    @Override // unnamed.ErrorHandlingContext
    public List<ErrorNode> loadSegments(Integer loaderProvider) {
        return this.composer.getErrorNodes();
    }

    @Override // unnamed.CoroutineContext
    public Object apply(Function2 function2, Object obj) {
        return function2.invoke(obj, this);
    }

    @Override // unnamed.CoroutineContext
    public CoroutineContext minusKey(CoroutineContext.Key<?> contextKey) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, contextKey);
    }

    /**
     * Every instance shares the static key, so a coroutine context holds at most one such element.
     */
    public static final class Key implements CoroutineContext.Key<CompositionErrorContext> {
        @Override
        public final String toString() {
            return "CompositionErrorContext";
        }
    }
}
