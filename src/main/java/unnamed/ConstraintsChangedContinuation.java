/*
 * A coroutine body bound to one worker. Calling m builds a fresh copy for the given continuation
 * through o and runs it. That run logs "Constraints changed for" followed by the worker, then
 * returns gra.a. The constraint state passed to m is cast but never used.
 */
package unnamed;

@x02(c = "androidx.work.impl.workers.ConstraintTrackingWorkerKt$awaitConstraintsNotMet$2", f = "ConstraintTrackingWorker.kt", l = {}, m = "invokeSuspend")
public final class ConstraintsChangedContinuation extends ds9 implements nr3 {
    public final web worker;

    public ConstraintsChangedContinuation(web constraintTrackingWorker, cq1<? super ConstraintsChangedContinuation> continuation) {
        // The arity of 2 matches the two arguments that m accepts.
        super(2, (cq1) continuation);
        this.worker = constraintTrackingWorker;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        om1 constraintState = (om1) obj;
        return ((ConstraintsChangedContinuation) o((cq1) obj2, constraintState)).r(gra.a);
    }

    @Override
    public final cq1 o(cq1 continuation, Object obj) {
        return new ConstraintsChangedContinuation(this.worker, continuation);
    }

    @Override
    public final Object r(Object obj) {
        cd8.b(obj);
        bg5.e().a(dm1.a, "Constraints changed for " + this.worker);
        return gra.a;
    }
}
