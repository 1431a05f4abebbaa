/*
 * Coroutine that unparks the thread recorded as blocked on it once it completes.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class BlockingCoroutine<T> extends AbstractCoroutine<T> {
    public final Thread blockedThread;
    public final EventLoop eventLoop;

    public BlockingCoroutine(CoroutineContext coroutineContext, Thread thread, EventLoop eventLoop) {
        super(coroutineContext, true, true);
        this.blockedThread = thread;
        this.eventLoop = eventLoop;
    }

    @Override
    public final void onComplete(Object obj) {
        // Completing on that same thread needs no unpark, because that thread is running, not
        // parked.
        if (!Intrinsics.areEqual(Thread.currentThread(), this.blockedThread)) {
            LockSupport.unpark(this.blockedThread);
        }
    }
}
