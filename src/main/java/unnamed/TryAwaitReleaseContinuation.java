/*
 * Continuation state for the suspending tryAwaitRelease. On resume it stores the result, sets the
 * sign bit of label and calls tryAwaitRelease again with itself, so the call can read where it
 * stopped.
 */
package unnamed;

@DebugMetadata(c = "androidx.compose.foundation.gestures.PressGestureScopeImpl", f = "TapGestureDetector.kt", l = 540, m = "tryAwaitRelease")
public final class TryAwaitReleaseContinuation extends BaseContinuation {

    public int label;
    public Object result;
    public final PressGestureScopeImpl owner;

    public TryAwaitReleaseContinuation(PressGestureScopeImpl pressGestureScopeImpl, BaseContinuation baseContinuation) {
        super(baseContinuation);
        owner = pressGestureScopeImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.tryAwaitRelease(this);
    }
}
