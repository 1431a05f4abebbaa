/*
 * Static helpers that query focus target nodes. They find the node returned by the focus owner
 * while it is still attached, compute a node's bounding box in root coordinates, search the node
 * tree for the first focus target below a node, and check whether a node's layout is placed and
 * attached.
 */
package unnamed;

import androidx.compose.ui.focus.FocusTargetNode;

public final class FocusTraversal {
    public static final FocusTargetNode getActiveFocusTarget(FocusTargetNode focusTargetNode) {
        FocusTargetNode activeTarget = NodeUtils.requireOwner(focusTargetNode).getFocusOwner().s();
        // A node reported by the owner that is no longer attached is treated the same as having
        // none.
        if (activeTarget == null || (true ^ activeTarget.isAttached)) {
            return null;
        }
        return activeTarget;
    }

    public static final RectBox getFocusRect(FocusTargetNode focusTargetNode) {
        LayoutCoordinator coordinator = focusTargetNode.coordinator;
        if (coordinator != null) {
            // The box is computed relative to the root coordinator found from this node's
            // coordinator, with false passed as the flag.
            return CoordinateUtils.findRoot(coordinator).boundingBoxOf(coordinator, false);
        }
        // A node without a coordinator gets RectBox.ZERO instead of null.
        return RectBox.ZERO;
    }

    /**
     * Searches depth-first with an explicit stack for the first FocusTargetNode below this node
     * whose Q1 ordinal is 0, 1 or 2, and returns null when the search runs out. An unattached
     * starting node returns null at once.
     */
    public static final FocusTargetNode findChildFocusTarget(FocusTargetNode focusTargetNode) {
        ComposeKey.Node root = focusTargetNode.node;
        if (!root.isAttached) {
            return null;
        }
        if (!root.isAttached) {
            NodeChecks.fail("visitChildren called on an unattached node");
        }
        // Search stack starting with room for 16 nodes.
        GrowableArray stack = new GrowableArray(new ComposeKey.Node[16]);
        ComposeKey.Node firstChild = root.child;
        // When the root has no child node, its children are pushed through NodeUtils.addChildren
        // instead.
        if (firstChild == null) {
            NodeUtils.addChildren(stack, root);
        } else {
            stack.add(firstChild);
        }
        while (true) {
            int size = stack.size;
            if (size == 0) {
                return null;
            }
            // Pops from the end, so the most recently pushed node is searched first.
            ComposeKey.Node current = (ComposeKey.Node) stack.removeAt(size - 1);
            // 0x400 marks focus target nodes
            if ((current.aggregateChildKindSet & 1024) == 0) {
                // Nothing further down this node's child chain carries the focus bit, so the
                // search pushes its children and skips the chain walk.
                NodeUtils.addChildren(stack, current);
                continue;
            }
            // Walks down the child links until the first node that has the focus bit itself; the
            // break below stops the walk after that node is handled.
            for (; current != null; current = current.child) {
                if ((current.kindSet & 1024) != 0) {
                    GrowableArray delegates = null;
                    while (current != null) {
                        if (current instanceof FocusTargetNode) {
                            FocusTargetNode target = (FocusTargetNode) current;
                            if (target.node.isAttached) {
                                // Ordinals 0 to 2 end the search with this node. Ordinal 3 skips
                                // it and moves on to any queued delegate. Any other ordinal calls
                                // FileHelpers.throwUnsupported and returns null.
                                int ordinal = target.Q1().ordinal();
                                if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                    return target;
                                }
                                if (ordinal != 3) {
                                    FileHelpers.throwUnsupported();
                                    return null;
                                }
                            }
                        } else if ((current.kindSet & 1024) != 0 && (current instanceof DelegatingNodeBase)) {
                            int count = 0;
                            for (ComposeKey.Node delegate = ((DelegatingNodeBase) current).delegate; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 1024) != 0) {
                                    count++;
                                    // The first matching delegate becomes current. From the second
                                    // one on, current and every later match go into the delegates
                                    // stack, so both are visited.
                                    if (count == 1) {
                                        current = delegate;
                                    } else {
                                        if (delegates == null) {
                                            delegates = new GrowableArray(new ComposeKey.Node[16]);
                                        }
                                        if (current != null) {
                                            delegates.add(current);
                                            current = null;
                                        }
                                        delegates.add(delegate);
                                    }
                                }
                            }
                            // With exactly one matching delegate, the loop goes on with it
                            // directly and nothing is pushed.
                            if (count == 1) {
                                continue;
                            }
                        }
                        // Takes the next queued delegate, or null when none are left, which ends
                        // this chain.
                        current = NodeUtils.popOrNull(delegates);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Returns true only when the coordinator and its layout state exist and the state reports both
     * isPlaced and isAttached; every other case gives false.
     */
    public static final boolean hasAttachedLayout(FocusTargetNode focusTargetNode) {
        LayoutCoordinator coordinator = focusTargetNode.coordinator;
        if (coordinator != null) {
            LayoutNodeState state = coordinator.layoutState;
            if (state != null && state.isPlaced()) {
                LayoutCoordinator coordinator2 = focusTargetNode.coordinator;
                if (coordinator2 != null) {
                    LayoutNodeState state2 = coordinator2.layoutState;
                    if (state2 != null && state2.isAttached()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
