/*
 * Holds the resume state and saved locals of a suspended Lifecycles.awaitStarted call, and
 * re-enters that function with itself when resumed.
 */
package unnamed;

@DebugMetadata(c="coil.util.-Lifecycles", f="Lifecycles.kt", l={44}, m="awaitStarted")
public final class AwaitStartedContinuation extends Continuation2 {
    public int labelState;
    public LifecycleState lifecycle;
    public Holder observer;
    public Object result;

    public AwaitStartedContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of the label marks this continuation as resumed before awaitStarted
        // is called again.
        this.labelState |= Integer.MIN_VALUE;
        return Lifecycles.awaitStarted(null, this);
    }
}
