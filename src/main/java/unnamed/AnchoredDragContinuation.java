/*
 * Continuation used by owner.anchoredDrag: when resumed, it stores the result and calls that
 * method again, passing itself.
 */
package unnamed;

@DebugMetadata(c = "androidx.compose.material.AnchoredDraggableState", f = "AnchoredDraggable.kt", l = {523}, m = "anchoredDrag")
public final class AnchoredDragContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final AnchoredDragState<Object> owner;

    public AnchoredDragContinuation(AnchoredDragState anchoredDragState, Continuation2 continuation2) {
        super(continuation2);
        this.owner = anchoredDragState;
    }

    // Before re-entering, sets the top bit of label and passes null for the other two arguments.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.anchoredDrag(null, null, this);
    }
}
