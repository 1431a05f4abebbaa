/*
 * Tree whose child list mixes entries and nested nodes, where a null list means no children.
 * Searches run depth-first, getInnermost follows the last nested node downward, and removeEntry
 * prunes nodes it empties.
 */
package unnamed;

import java.util.ArrayList;

public final class TreeNode {

    public ArrayList<Object> children;

    /**
     * Children are checked in list order with Intrinsics.areEqual, and nested nodes are searched
     * recursively. The first hit returns true, and a null list returns false.
     */
    public final boolean containsEntry(Entry entry) {
        ArrayList<Object> children = this.children;

        if (children == null) {
            return false;
        }

        int size = children.size();

        for (int i = 0; i < size; i++) {
            Object next = children.get(i);
            if (Intrinsics.areEqual(next, entry)) return true;
            if (!(next instanceof TreeNode)) {
                continue;
            }

            if (((TreeNode) next).containsEntry(entry)) return true;
        }

        return false;
    }

    /**
     * Takes the last TreeNode among the children and repeats from there; a node without nested
     * nodes returns itself. For example, [A, n1, B] continues into n1.
     */
    public final TreeNode getInnermost() {
        ArrayList<Object> children = this.children;

        Object lastTreeNode = null;

        if (children != null) {
            for (int i = children.size() - 1; i >= 0; i--) {
                Object object = children.get(i);
                if (!(object instanceof TreeNode))
                    continue;

                lastTreeNode = object;
                break;
            }
        }

        TreeNode lastTreeNode2 = null;
        if (lastTreeNode instanceof TreeNode)
            lastTreeNode2 = (TreeNode) lastTreeNode;

        if (lastTreeNode2 != null)
            return lastTreeNode2.getInnermost();

        return this;
    }

    /**
     * Walks from the end, so a removal never shifts indices still to be visited. Entries are
     * removed only when identical to entry. A nested node is removed when its own call returns
     * false. The method returns false only when this call empties the list and sets it to null; a
     * list that was already null returns true.
     */
    public final boolean removeEntry(Entry entry) {
        ArrayList<Object> children = this.children;

        if (children != null) {
            int size = children.size();

            while (true) {
                size -= 1;
                if (size < 0)
                    break;

                Object remove = children.get(size);
                if (remove instanceof Entry) {
                    if (remove != entry)
                        continue;

                    children.remove(size);
                } else if (remove instanceof TreeNode) {
                    if (((TreeNode) remove).removeEntry(entry))
                        continue;

                    children.remove(size);
                }
            }

            if (children.isEmpty()) {
                this.children = null;
                return false;
            }
        }

        return true;
    }
}
