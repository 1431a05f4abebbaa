/*
 * Keeps a tree of AnimationNode objects rooted at nodeTracker and drives it frame by frame.
 * addAnimations matches the animated nodes of a list against the existing chain of children,
 * reusing nodes while they match and appending new ones after the first miss. It starts each
 * animator, groups the started nodes by time in pendingNodes and can enqueue those groups on the
 * root's children. runAnimations then animates and dispatches every root child. While it does,
 * dispatching is true, and removeNode and applyPending only record their request, which
 * runAnimations carries out once dispatch is over.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class AnimationRunner {
   /**
    * True only inside runAnimations, from just before the animate loop until the deferred work
    * starts; removeNode and applyPending check it to queue their work instead of changing the tree
    * mid-iteration.
    */
   public boolean dispatching;
   /**
    * Set when applyPending is called during dispatch; runAnimations then calls applyPending once
    * dispatch ends.
    */
   public boolean pendingUpdate;
   /**
    * When set, runAnimations empties the root's children after dispatch and applyPending leaves
    * them in place.
    */
   public boolean clearAfterDispatch;
   /**
    * Set when removeNode is called during dispatch, telling runAnimations to drain removedItems.
    */
   public boolean pendingRemoval;
   public final NodeCoordinates host;
   /**
    * Targets queued by removeNode during dispatch, removed in order and then cleared by
    * runAnimations.
    */
   public final ItemList<Modifier2.Node> removedItems;
   public final NodeTracker nodeTracker;
   /**
    * Nodes started by the latest addAnimations call, keyed by start time and cleared at the start
    * of each call; every put in one call uses the same time, so it holds at most one group.
    */
   public final LongKeyMap<ItemList<AnimationNode>> pendingNodes;

   public AnimationRunner(NodeCoordinates host) {
      this.host = host;
      this.removedItems = new ItemList<>(null);
      this.nodeTracker = new NodeTracker();
      this.pendingNodes = new LongKeyMap<>(10);
   }

   /**
    * Walks nodes in order and skips those whose isAnimated is false. Each animated node gets a
    * removeAction that calls removeNode, and its AnimationNode becomes the parent for the next
    * animated node, so the list forms one chain from the root. Example: with an existing chain A→B
    * and nodes [A, C], A is reused, C is not among A's children, so a new node for C is appended
    * under A, and any later nodes are created fresh.
    */
   public final void addAnimations(long time, List<? extends Modifier2.Node> nodes, boolean dispatch) {
      LongKeyMap<ItemList<AnimationNode>> pendingNodes = this.pendingNodes;
      pendingNodes.clear();
      int size = ((Collection) nodes).size();
      NodeTracker parent;
      NodeTracker root = parent = this.nodeTracker;
      int iter = 0;
      // 1 while every animated node so far matched an existing child; after the first miss it
      // stays 0 and the search is skipped for the rest of the list.
      int reuse = 1;
      while (true) {
         if (iter < size) {
            Modifier2.Node node = nodes.get(iter);
            if (node.isAnimated) {
               final class RemoveNodeAction extends ArityLambda implements Callback0 {
                  public RemoveNodeAction() {
                     super(0);
                  }

                  @Override
                  public final Object invoke() {
                     AnimationRunner.this.removeNode(node);
                     return UnitValue.INSTANCE;
                  }
               }
               node.removeAction = new RemoveNodeAction();
               AnimationNode animNode;
               found: {
                  // reuse a matching child of the current parent while the path still matches
                  if (reuse != 0) {
                     NodeVector children = parent.nodes;
                     Object[] content = children.content;
                     int count = children.size;
                     int i = 0;
                     Object match;
                     while (true) {
                        if (i >= count) {
                           match = null;
                           break;
                        }
                        match = content[i];
                        if (Checks.areEqual(((AnimationNode) match).node, node)) {
                           break;
                        }
                        i++;
                     }
                     animNode = (AnimationNode) match;
                     if (animNode != null) {
                        // A reused node is restarted at time and grouped again but not re-added,
                        // since it already sits in parent.nodes.
                        animNode.isPending = true;
                        animNode.animator.start(time);
                        Object group = pendingNodes.get(time);
                        if (group == null) {
                           group = new ItemList<>(null);
                           ((LongKeyMap) pendingNodes).put(time, group);
                        }
                        ((ItemList) group).add(animNode);
                        break found;
                     }
                     reuse = 0;
                  }
                  animNode = new AnimationNode(node);
                  animNode.animator.start(time);
                  Object group = pendingNodes.get(time);
                  if (group == null) {
                     group = new ItemList<>(null);
                     ((LongKeyMap) pendingNodes).put(time, group);
                  }
                  ((ItemList) group).add(animNode);
                  // Only newly created nodes are attached to the tree.
                  parent.nodes.add(animNode);
               }
               // Descending here makes the next animated node a child of this one.
               parent = animNode;
            }
            iter++;
            continue;
         }
         if (dispatch) {
            long[] keys = pendingNodes.keys;
            Object[] values = pendingNodes.values;
            long[] control = pendingNodes.control;
            // With fewer than two control words there is no group to scan and nothing is enqueued.
            int lastGroup = control.length - 2;
            if (lastGroup >= 0) {
               int groupIndex = 0;
               while (true) {
                  long word = control[groupIndex];
                  // skip control groups that hold no occupied slot
                  if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                     // 8 for every group before the last and 7 for the last: when groupIndex <
                     // lastGroup the difference is negative, its complement has the sign bit clear
                     // and the shift yields 0; when they are equal, ~0 is -1 and the shift yields
                     // 1.
                     int slots = 8 - (~(groupIndex - lastGroup) >>> 31);
                     for (int slot = 0; slot < slots; slot++) {
                        // The low byte describes the current slot; a value below 128 marks a slot
                        // holding an entry, whose key and value share the slot's index.
                        if ((0xffL & word) < 128L) {
                           int index = (groupIndex << 3) + slot;
                           long key = keys[index];
                           ItemList value = (ItemList) values[index];
                           NodeVector children = root.nodes;
                           Object[] content = children.content;
                           int count = children.size;
                           for (int i = 0; i < count; i++) {
                              ((AnimationNode) content[i]).enqueue(key, value);
                           }
                        }
                        // Brings the next slot's byte into the low position.
                        word >>= 8;
                     }
                     // Only the last group scans fewer than 8 slots, so finishing it ends the
                     // walk.
                     if (slots != 8) {
                        return;
                     }
                  }
                  if (groupIndex == lastGroup) {
                     return;
                  }
                  groupIndex++;
               }
            }
         }
         return;
      }
   }

   /**
    * Returns false at once when tracker.update reports nothing to do. Otherwise every root child
    * is animated, then every root child is dispatched. Both loops visit all children rather than
    * stopping at the first true, and the result is true if either step reported work.
    */
   public final boolean runAnimations(AnimationFrame frame, boolean propagate) {
      NodeSet<FrameEntry> targets = frame.targets;
      NodeCoordinates host = this.host;
      NodeTracker tracker = this.nodeTracker;
      boolean updated = tracker.update(targets, host, frame, propagate);
      NodeVector children = tracker.nodes;
      if (!updated) {
         return false;
      }

      boolean result = true;
      // removeNode and applyPending called from inside animate or dispatch are queued from here on
      // rather than changing the child vector while it is being iterated.
      this.dispatching = true;
      Object[] content = children.content;
      int count = children.size;
      boolean animated = false;
      for (int index = 0; index < count; index++) {
         animated |= ((AnimationNode) content[index]).animate(frame, propagate);
      }

      Object[] content2 = children.content;
      int count2 = children.size;
      boolean dispatched = false;
      for (int index = 0; index < count2; index++) {
         dispatched |= ((AnimationNode) content2[index]).dispatch(frame);
      }

      tracker.finish(frame);
      if (!dispatched && !animated) {
         result = false;
      }

      this.dispatching = false;
      // Deferred work runs in a fixed order: queued removals, then a queued applyPending, then a
      // queued clear of the root's children.
      if (this.pendingRemoval) {
         this.pendingRemoval = false;
         ItemList<Modifier2.Node> removedItems = this.removedItems;
         int removedCount = removedItems.size;
         for (int j = 0; j < removedCount; j++) {
            this.removeNode(removedItems.get(j));
         }

         removedItems.clear();
      }

      if (this.pendingUpdate) {
         this.pendingUpdate = false;
         this.applyPending();
      }

      if (this.clearAfterDispatch) {
         this.clearAfterDispatch = false;
         tracker.nodes.clear();
      }

      return result;
   }

   /**
    * Cancels every root child and then empties the root's children, unless clearAfterDispatch is
    * set, in which case runAnimations clears them later. During dispatch it only records the
    * request.
    */
   public final void applyPending() {
      if (this.dispatching) {
         this.pendingUpdate = true;
         return;
      }

      NodeTracker tracker = this.nodeTracker;
      NodeVector children = tracker.nodes;
      Object[] content = children.content;
      int count = children.size;
      for (int i = 0; i < count; i++) {
         ((AnimationNode) content[i]).cancel();
      }

      if (this.clearAfterDispatch) {
         this.clearAfterDispatch = true;
         return;
      }

      tracker.nodes.clear();
   }

   /**
    * Searches the whole tree depth-first, using the tracker's own stack, and removes and cancels
    * every child whose node equals target at any depth. A removed child's subtree is not searched
    * further.
    */
   public final void removeNode(Modifier2.Node target) {
      if (this.dispatching) {
         this.pendingRemoval = true;
         this.removedItems.add(target);
         return;
      }

      NodeTracker tracker = this.nodeTracker;
      ItemList stack = tracker.stack;
      stack.clear();
      stack.add(tracker);

      while (stack.isNotEmpty()) {
         NodeTracker current = (NodeTracker) stack.removeAt(stack.size - 1);
         int i = 0;
         while (true) {
            NodeVector children = current.nodes;
            if (i >= children.size) {
               break;
            }

            AnimationNode animNode = (AnimationNode) children.content[i];
            if (Checks.areEqual(animNode.node, target)) {
               current.nodes.remove(animNode);
               animNode.cancel();
               // i is not advanced, so index i is read again on the next pass.
               continue;
            }

            // A non-matching child is pushed so its own children are searched too.
            stack.add(animNode);
            i++;
         }
      }
   }
}
