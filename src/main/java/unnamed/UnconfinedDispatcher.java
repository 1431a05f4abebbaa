/*
 * Dispatcher that never runs a task itself. Dispatching only marks a YieldContext in the coroutine
 * context as yielded, and requests for limited parallelism are refused.
 */
package unnamed;

public final class UnconfinedDispatcher extends Dispatcher {

    public static final int MARKER;

    static {
        MARKER = 0;
        new UnconfinedDispatcher();
    }

    @Override
    public final void dispatchImpl(CoroutineContext coroutineContext, Runnable runnable) {
        YieldContext yieldContext = coroutineContext.get(YieldContext.KEY);
        if (yieldContext != null) {
            yieldContext.yielded = true;
        } else {
            ErrorHandler.fail("Dispatchers.Unconfined.dispatch function can only be used by the yield function. If you wrap Unconfined dispatcher in your code, make sure you properly delegate isDispatchNeeded and dispatch calls.");
        }
    }

    @Override
    public final Dispatcher limitedParallelism(int i) {
        throw new UnsupportedOperationException("limitedParallelism is not supported for Dispatchers.Unconfined");
    }

    @Override
    public final String toString() {
        return "Dispatchers.Unconfined";
    }
}
