/*
 * Modifier node that forwards coordinates up a chain. dispatchEvent runs this node's callback,
 * then repeats on the ancestor returned by NodeTraversal.findAncestor, so each node's callback
 * fires before its ancestors'. Every instance uses the shared static KEY as its traverse key.
 */
package unnamed;

public final class EventForwardingNode extends ComposeKey.Node implements TraversableNode {
    public static final EventKey KEY = new EventKey();
    public final EventKey key;
    public Function1<? super NodeCoordinates, Unit> onEvent;

    public static final class EventKey {
    }

    public EventForwardingNode(Function1<? super NodeCoordinates, Unit> function1) {
        this.onEvent = function1;
        this.key = KEY;
    }

    public final void dispatchEvent(NodeCoordinates nodeCoordinates) {
        this.onEvent.invoke(nodeCoordinates);
        EventForwardingNode eventForwardingNode = (EventForwardingNode) NodeTraversal.findAncestor(this);
        if (eventForwardingNode != null) {
            eventForwardingNode.dispatchEvent(nodeCoordinates);
        }
    }

    @Override // unnamed.TraversableNode
    public final Object getTraverseKey() {
        return this.key;
    }
}
