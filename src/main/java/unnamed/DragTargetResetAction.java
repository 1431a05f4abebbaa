/*
 * Traversal visitor over drop target nodes. An inactive node makes the traversal skip its subtree.
 * An active node has its childNode cleared and traversal continues.
 */
package unnamed;

public final class DragTargetResetAction extends BaseFunction0 implements Func1 {
    public final ValueRef $traversalResult;

    public DragTargetResetAction(TraversalScope traversalScope, DropTargetNode node, ValueRef ref) {
        super(1);
        this.$traversalResult = ref;
    }

    @Override
    public final Object invoke(Object next) {
        DropTargetNode currentState = (DropTargetNode) next;
        if (!currentState.active) {
            return TraversalResult.SkipSubtreeAndContinueTraversal;
        }
        // A childNode left over from an earlier session is logged as a warning but is still
        // cleared below.
        if (currentState.childNode != null) {
            Log.warn("DragAndDropTarget self reference must be null at the start of a drag and drop session");
        }
        currentState.childNode = null;
        ValueRef objectRef = this.$traversalResult;
        objectRef.value = objectRef.value;
        return TraversalResult.ContinueTraversal;
    }
}
