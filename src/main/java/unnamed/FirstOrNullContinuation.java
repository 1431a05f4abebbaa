/*
 * Holds the state of a suspended firstOrNull call between resumptions: the collector, the value it
 * was resumed with, and the label.
 */
package unnamed;

/* compiled from: Reduce.kt */
@SourceLocation(className = "kotlinx.coroutines.flow.FlowKt__ReduceKt", fileName = "Reduce.kt", lineNumber = 179, methodName = "firstOrNull")
public final class FirstOrNullContinuation<T> extends SuspendContinuation {
    public Holder flowContinuation;
    public FlowCollector collector;
    public Object result;
    public int label;

    public FirstOrNullContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value, sets the sign bit of label, and re-enters firstOrNull with
        // this continuation and a null first argument.
        this.label |= 0x80000000;
        return FlowUtilsKt.firstOrNull(null, this);
    }
}
