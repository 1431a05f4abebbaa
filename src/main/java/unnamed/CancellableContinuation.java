/*
 * A Continuation that can also be cancelled with a cause, resumed plainly or with a handler, or
 * via tryResume.
 */
package unnamed;

public interface CancellableContinuation<T> extends Continuation<T> {

    boolean cancel(Throwable cause);

    void resume(Object value);

    <R extends T> void resumeWithHandler(R value, ComposeLambda3<? super Throwable, ? super R, ? super CoroutineContext, Unit> handler);

    Token tryResume(Object value, ComposeLambda3 handler);
}
