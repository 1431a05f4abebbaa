/*
 * Treats ChildCancelledException as recoverable outright. Any other throwable goes to
 * cancelWithCause, and its result is returned.
 */
package unnamed;

public final class ExceptionFilterJob<T> extends AbstractJob<T> {
    public ExceptionFilterJob(Continuation continuation, gt1 coroutineContext) {
        super(continuation, coroutineContext);
    }

    @Override
    public final boolean isRecoverable(Throwable th) {
        if (th instanceof ChildCancelledException) {
            return true;
        }
        return cancelWithCause(th);
    }
}
