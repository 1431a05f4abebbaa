/*
 * Handles l by getting a cancellation cause for the held job from the token returned by j(). It
 * then hands that cause to the job's lk2 continuation or cancels the job directly. Access to the
 * continuation's state uses compare-and-set, so it tolerates concurrent changes.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ResumeOnCancel extends qs4 {

    public final xq0<?> job;

    public ResumeOnCancel(xq0<?> job) {
        this.job = job;
    }

    @Override
    public final boolean k() {
        return true;
    }

    @Override
    public final void l(Throwable cause) {
        ts4 token = j();
        xq0<?> child = this.job;
        Throwable cancellationCause = child.p(token);
        // The cast to lk2 is done only when w() is true.
        if (child.w()) {
            Continuation<?> delegate = child.d;
            delegate.getClass();
            lk2 dispatchedContinuation = (lk2) delegate;
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = lk2.h;
            // Hand the cause to a pending reusable continuation, or clear its claim before cancelling
            while (true) {
                Object obj = atomicReferenceFieldUpdater.get(dispatchedContinuation);
                vt marker = mk2.b;
                // A marker state is replaced by the cause, and the method returns without
                // cancelling the job. A state that already holds a Throwable also returns at once.
                if (uo4.b(obj, marker)) {
                    if (atomicReferenceFieldUpdater.compareAndSet(dispatchedContinuation, marker, cancellationCause)) {
                        return;
                    }
                } else if (obj instanceof Throwable) {
                    return;
                } else {
                    // Any other state is cleared to null. The compare-and-set is retried if
                    // another thread changed the state first, and success falls through to cancel
                    // the job.
                    if (atomicReferenceFieldUpdater.compareAndSet(dispatchedContinuation, obj, null)) {
                        break;
                    }
                }
            }
        }
        child.j(cancellationCause);
        if (!child.w()) {
            child.n();
        }
    }
}
