/*
 * Ancestor visitor for LayoutBehavior: at the first pending node it sets the shared flag to false
 * and cancels the walk; otherwise it continues.
 */
package unnamed;

public final class PendingAncestorFinder extends Lambda implements Function1 {
    public final BooleanRef ref;

    public PendingAncestorFinder(BooleanRef booleanRef) {
        super(1);
        this.ref = booleanRef;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutBehavior layoutBehavior = (LayoutBehavior) obj;
        if (layoutBehavior.pending) {
            this.ref.value = false;
            return TraversalResult.CancelTraversal;
        }
        return TraversalResult.ContinueTraversal;
    }
}
