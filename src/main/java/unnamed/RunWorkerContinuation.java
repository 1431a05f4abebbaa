/*
 * Holds the suspended state of a runWorker call on a ConstraintTrackingWorker so that the call can
 * resume later.
 */
package unnamed;

import androidx.work.impl.workers.ConstraintTrackingWorker;

@DebugMetadata(c = "androidx.work.impl.workers.ConstraintTrackingWorker", f = "ConstraintTrackingWorker.kt", l = {125}, m = "runWorker")
public final class RunWorkerContinuation extends BaseContinuation {
    public Object result;

    public int label;
    public final ConstraintTrackingWorker worker;

    public RunWorkerContinuation(final ConstraintTrackingWorker constraintTrackingWorker, final BaseContinuation continuation) {
        super(continuation);
        this.worker = constraintTrackingWorker;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the top bit of label, then re-enters runWorker with this same object, which carries
        // the stored result.
        label |= Integer.MIN_VALUE;
        return ConstraintTrackingWorker.runWorker(this.worker, null, null, null, this);
    }
}
