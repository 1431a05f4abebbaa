/*
 * Holds the suspended state of awaitConstraintsNotMet. On resumption, invokeSuspend stores the
 * delivered result, sets the top bit of label and re-enters that function with this object, so it
 * continues from the saved label.
 */
package unnamed;

@DebugMetadata(c = "androidx.work.impl.workers.ConstraintTrackingWorkerKt", f = "ConstraintTrackingWorker.kt", l = {160}, m = "awaitConstraintsNotMet")
public final class AwaitConstraintsNotMetContinuation extends Continuation2 {
    public Object result;
    public int label;

    public AwaitConstraintsNotMetContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ConstraintTrackingWorkerKt.awaitConstraintsNotMet(null, null, this);
    }
}
