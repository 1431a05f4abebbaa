/*
 * Invalidates the node's coordinator only when the owner's node has needsInvalidate set.
 */
package unnamed;

public final class NodeUtils {
    public static final void invalidateIfNeeded(Owner owner) {
        if (owner.getNode().needsInvalidate) {
            DelegatableNodes.requireCoordinator(owner, 1).invalidate();
        }
    }
}
