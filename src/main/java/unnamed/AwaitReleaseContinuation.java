/*
 * Resumes a suspended awaitRelease call on its owner. On resume it stores the result and sets the
 * sign bit of label, then re-enters awaitRelease with this same object so it continues from the
 * recorded label.
 */
package unnamed;

@DebugMetadata(f = "TapGestureDetector.kt", l = {533}, m = "awaitRelease", c = "androidx.compose.foundation.gestures.PressGestureScopeImpl")
public final class AwaitReleaseContinuation extends Continuation2 {
    public final PressGestureScope owner;
    public Object result;
    public int label;

    public AwaitReleaseContinuation(final PressGestureScope owner, final Continuation2 fq) {
        super(fq);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitRelease(this);
    }
}
