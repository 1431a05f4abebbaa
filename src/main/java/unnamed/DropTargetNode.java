/*
 * A node in a chain of drop targets: parentNode holds the current target found by a tree search,
 * and childNode holds an optional delegate. Z0 drives the chain: it keeps the current target while
 * sn2.a still holds for it, otherwise it searches with DragTargetSearch, then calls Q and Q0 on
 * the new and old targets before storing the new one. Q and V0 go to the child first and v1 goes
 * to the target first. d0 walks the subtree with DetachTraversal, and G1 clears both links.
 */
package unnamed;

public final class DropTargetNode extends z36.c implements uja, tn2, p15 {
   public final pn2 nodeState = pn2.a;
   public DropTargetNode parentNode;
   public tn2 childNode;
   public long lastTimestamp = 0L;

   public DropTargetNode(Object key) {
   }

   public DropTargetNode() {
      this(null);
   }

   @Override
   public final void Q(nn2 event) {
      // The child gets the event when it is present; otherwise the current target gets it, and
      // with neither the event is dropped.
      tn2 child = this.childNode;
      if(child == null) {
         DropTargetNode target = this.parentNode;
         if(target != null) {
            target.Q(event);
         }
      }
      else {
         child.Q(event);
      }
   }

   @Override
   public final void Q0(nn2 event) {
      // Both the child and the target receive Q0, then the target link is cleared, so the next Z0
      // has no previous target and searches again.
      tn2 child = this.childNode;
      if(child != null) {
         child.Q0(event);
      }

      DropTargetNode target = this.parentNode;
      if(target != null) {
         target.Q0(event);
      }

      this.parentNode = null;
   }

   @Override
   public final void V0(nn2 event) {
      tn2 child = this.childNode;
      if(child == null) {
         DropTargetNode target = this.parentNode;
         if(target != null) {
            target.V0(event);
         }
      }
      else {
         child.V0(event);
      }
   }

   @Override
   public final boolean v1(nn2 event) {
      // The target answers first; the child answers only when there is no target; the result is
      // false when neither exists.
      DropTargetNode target = this.parentNode;
      if(target == null) {
         tn2 child = this.childNode;
         return child == null ? false : child.v1(event);
      }
      else {
         return target.v1(event);
      }
   }

   @Override
   public final Object G() {
      return this.nodeState;
   }

   @Override
   public final void G1() {
      this.childNode = null;
      this.parentNode = null;
   }

   @Override
   public final void F(s15 coordinates) {
   }

   @Override
   public final void K(long lastTimestamp) {
      this.lastTimestamp = lastTimestamp;
   }

   @Override
   public final void d0(nn2 event) {
      // The node itself is visited first, and its subtree is walked only when that visit did not
      // skip it.
      DetachTraversal traversal = new DetachTraversal(event);
      if(traversal.invoke(this) == tja.ContinueTraversal) {
         iv7.e(this, traversal);
      }

   }

   @Override
   public final void Z0(nn2 event) {
      DropTargetNode previousTarget = this.parentNode;
      DropTargetNode target;
      // A previous target for which sn2.a still holds is kept without a search.
      if(previousTarget != null && sn2.a(previousTarget, ln4.b(event))) {
         target = previousTarget;
      }
      else {
         uja found;
         // When the a_4.n flag is false, no search runs and the target becomes null.
         if(!this.a_4.n) {
            found = null;
         }
         else {
            p78 holder = new p78<>();
            iv7.e(this, new DragTargetSearch(holder, this, event));
            found = (uja)holder.a;
         }

         target = (DropTargetNode)found;
      }

      // Entering a target from none: the target gets Q and then Z0, and the child gets Q0.
      if(target != null && previousTarget == null) {
         target.Q(event);
         target.Z0(event);
         tn2 child = this.childNode;
         if(child != null) {
            child.Q0(event);
         }
      }
      else if(target == null && previousTarget != null) {
         tn2 child = this.childNode;
         if(child != null) {
            child.Q(event);
            child.Z0(event);
         }

         previousTarget.Q0(event);
      }
      else if(!uo4.b(target, previousTarget)) {
         if(target != null) {
            target.Q(event);
            target.Z0(event);
         }

         if(previousTarget != null) {
            previousTarget.Q0(event);
         }
      }
      else if(target != null) {
         target.Z0(event);
      }
      else {
         // No target before or after, so only the child gets Z0.
         tn2 child = this.childNode;
         if(child != null) {
            child.Z0(event);
         }
      }

      // The target is stored after the calls above, so the next call compares against it.
      this.parentNode = target;
   }
}
