/*
 * Modifier node that reports a fixed traverse key, so a node traversal looking for that key finds
 * this node and reads its prefetchState.
 */
package unnamed;

public final class TraversablePrefetchNode extends Modifier2.Node implements TraversableNode {
    /**
     * Not final, so the state held by an existing node can be replaced.
     */
    public PrefetchState prefetchState;
    public final String traverseKey = "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";

    public TraversablePrefetchNode(PrefetchState prefetchState) {
        this.prefetchState = prefetchState;
    }

    @Override
    public final Object getTraverseKey() {
        return this.traverseKey;
    }
}
