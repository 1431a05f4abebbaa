/*
 * Finds the first node in the owner's child chain whose kind bits match a mask, and stops at any
 * node that carries bit 2.
 */
package unnamed;

public final class ModifierNodeFinder {

    public static final Modifier2.Node findNodeWithMask(NodeOwner doubleLinkList, int i) {
        Modifier2.Node node = doubleLinkList.getNodes().head;
        // The head's aggregate child bits let the search return null without walking when no node
        // can match.
        if (node != null && (node.aggregateChildKindSet & i) != 0) {
            while (node != null) {
                int kindSet = node.kindSet;
                // This is checked before the mask, so mask 4 over kinds 1 then 6 returns null,
                // while kinds 1 then 4 return the second node.
                if ((kindSet & 2) != 0) {
                    return null;
                }

                if ((kindSet & i) != 0) {
                    return node;
                }

                node = node.child;
            }
            return null;
        }
        return null;
    }
}
