/*
 * A po8 subclass built from a continuation and a coroutine context, whose P override returns false
 * for every throwable.
 */
package unnamed;

public final class UnhandledExceptionDeferred<T> extends po8<T> {
    public UnhandledExceptionDeferred(cq1 continuation, gt1 coroutineContext) {
        super(continuation, coroutineContext);
    }

    @Override
    public final boolean P(Throwable th) {
        return false;
    }
}
