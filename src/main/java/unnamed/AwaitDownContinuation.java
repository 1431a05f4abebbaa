/*
 * Holds the suspended state of SelectionGesturesKt.awaitDown. invokeSuspend stores the resumed
 * value in result, sets the top bit of label, and calls awaitDown again with this object as its
 * continuation.
 */
package unnamed;

@DebugInfo(
        c = "androidx.compose.foundation.text.selection.SelectionGesturesKt",
        f = "SelectionGestures.kt",
        l = {432},
        m = "awaitDown"
)
public final class AwaitDownContinuation extends Continuation2 {
    public PointerEventScope gesture;
    public Object result;
    public int label;

    public AwaitDownContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label = label | 0x80000000;
        return SelectionGesturesKt.awaitDown(null, this);
    }
}
