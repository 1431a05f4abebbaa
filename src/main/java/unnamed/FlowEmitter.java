/*
 * Adapts a delegate to FlowCollector by forwarding each emitted value to its h method. The
 * coroutine suspension marker is passed back unchanged, and any other result becomes Unit.
 */
package unnamed;

public final class FlowEmitter<T> implements FlowCollector<T> {
    public final fy8<T> delegate;

    public FlowEmitter(mx7 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object emit(T t, Continuation<? super Unit> continuation) {
        Object result = this.delegate.h(continuation, t);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
