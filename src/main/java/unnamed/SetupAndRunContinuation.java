/*
 * Continuation for a suspending step of ConstraintTrackingWorker, holding the worker, the last
 * resumed result and a state label, plus two public worker-typed fields. On resumption
 * invokeSuspend records the result and re-enters ConstraintTrackingWorker.c with the owner and
 * this continuation.
 */
package unnamed;

import androidx.work.impl.workers.ConstraintTrackingWorker;

@DebugMetadata(c = "androidx.work.impl.workers.ConstraintTrackingWorker", f = "ConstraintTrackingWorker.kt", l = 97, m = "setupAndRunConstraintTrackingWork")
public final class SetupAndRunContinuation extends Continuation2 {
    public androidx.work.ListenableWorker configuration;

    public final ConstraintTrackingWorker owner;
    public Object result;
    public int label;
    public ConstraintTrackingWorker trackingWorker;

    public SetupAndRunContinuation(
            ConstraintTrackingWorker owner,
            Continuation2 completion
    ) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // The owner worker and this continuation, now carrying the stored result and flagged
        // label, are the only arguments passed back in.
        return ConstraintTrackingWorker.c(owner, this);
    }

}
