/*
 * Keeps the suspended state of MouseWheelScrollingLogic.dispatchMouseWheelScroll between its
 * suspension points. The float, the two ref fields and label hold the function's locals and the
 * point where it resumes, and result holds the value it resumes with.
 */
package unnamed;

@DebugMetadata(c = "androidx.compose.foundation.gestures.MouseWheelScrollingLogic", f = "MouseWheelScrollable.kt", l = {244, 295}, m = "dispatchMouseWheelScroll")
public final class DispatchMouseWheelScrollContinuation extends ContinuationImpl {
    public float F$0;
    public ScrollStateRef L$0;
    public ScrollDeltaRef L$1;
    public int label;
    public Object result;
    public final MouseWheelScrollingLogic this$0;

    public DispatchMouseWheelScrollContinuation(MouseWheelScrollingLogic mouseWheelScrollingLogic, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = mouseWheelScrollingLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the continuation as resumed, so the re-entered
        // function continues from this object and does not start a new frame.
        this.label |= Integer.MIN_VALUE;
        return MouseWheelScrollingLogic.a(this.this$0, null, null, 0.0f, 0.0f, this);
    }
}
