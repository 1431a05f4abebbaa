/*
 * Continuation for the suspending emitAbort function in FlowLimitKt. It stores the saved
 * collector, the latest result and a state label, and on resume it calls emitAbort again, passing
 * itself.
 */
package unnamed;

@DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__LimitKt", f = "Limit.kt", l = 71, m = "emitAbort$FlowKt__LimitKt")
public final class EmitAbortContinuation<T> extends ContinuationImpl {
    public Object savedCollector;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;   // sets bit 31 (sign bit)
        FlowLimitKt.emitAbort(null, null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public EmitAbortContinuation(Continuation continuation) {
        super(continuation);
    }
}
