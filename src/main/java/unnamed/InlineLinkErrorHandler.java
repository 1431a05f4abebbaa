/*
 * Coroutine context element that passes any error raised while opening an inline link to
 * Log2.INSTANCE.d without rethrowing it.
 */
package unnamed;

public final class InlineLinkErrorHandler extends ContextElementBase implements ExceptionCallback {
    public InlineLinkErrorHandler(CoroutineContext.Key key) {
        super(key);
    }

    @Override
    public final void onInlineLinkError(CoroutineContext coroutineContext, Throwable th) {
        Log2.INSTANCE.d(th, "error while opening an inline-link");
    }
}
