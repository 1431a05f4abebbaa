package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Queue of pending view requests, each holding a continuation, that is either cancelled or resumed
 * as a whole. The queue starts with room for 16 requests.
 */
public final class PendingRequestQueue {
    public final GrowableArray<ViewRequestNode.Request> pendingRequests = new GrowableArray<>(new ViewRequestNode.Request[16]);

    /**
     * Cancels all pending requests with the given exception.
     */
    public final void cancelPending(CancellationException cancellationException) {
        GrowableArray<ViewRequestNode.Request> requests = this.pendingRequests;
        int size = requests.size;
        // The continuations are copied out before any cancel call, so the loop covers exactly the
        // requests present at entry even if cancelling changes the array.
        CancellableTask[] continuations = new CancellableTask[size];
        for (int i2 = 0; i2 < size; i2++) {
            continuations[i2] = ((ViewRequestNode.Request) requests.content[i2]).continuation;
        }
        for (int i3 = 0; i3 < size; i3++) {
            continuations[i3].cancel(cancellationException);
        }
        // After cancelling, the queue must be empty; otherwise StateChecks.fail is called with
        // "uncancelled requests present".
        if (requests.size == 0) {
            return;
        }
        StateChecks.fail("uncancelled requests present");
    }

    /**
     * Resumes all pending requests and clears the queue.
     */
    public final void resumeAll() {
        // The loop runs from range.first to range.last inclusive; every continuation is resumed
        // with UnitValue before the queue is cleared.
        IndexRange range = RangeUtils.until(0, this.pendingRequests.size);
        int i = range.first;
        int last = range.last;
        if (i <= last) {
            while (true) {
                ((ViewRequestNode.Request) this.pendingRequests.content[i]).continuation.resume(UnitValue.INSTANCE);
                if (i == last) {
                    break;
                } else {
                    i++;
                }
            }
        }
        this.pendingRequests.clear();
    }
}
