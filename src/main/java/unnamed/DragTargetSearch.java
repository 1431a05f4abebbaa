/*
 * Visitor that finds the first node accepted by the drag-and-drop manager for which sn2.a also
 * holds with ln4.b of the event. It stores that node in holder.a and cancels the walk, so later
 * nodes are not checked.
 */
package unnamed;

public final class DragTargetSearch extends u05 implements zq3 {
   public final p78 $holder;
   public final DropTargetNode $owner;
   public final nn2 $event;

   public DragTargetSearch(p78 holder, DropTargetNode owner, nn2 event) {
      super(1);
      this.$holder = holder;
      this.$owner = owner;
      this.$event = event;
   }

   @Override
   public final Object invoke(Object obj) {
      tja result;
      uja node = (uja)obj;
      // The cast throws if the walk passes anything that is not a DropTargetNode.
      DropTargetNode candidate = (DropTargetNode)node;
      if(ec2.g(this.$owner).getDragAndDropManager().a(candidate) && sn2.a(candidate, ln4.b(this.$event))) {
         this.$holder.a = node;
         result = tja.CancelTraversal;
      } else {
         result = tja.ContinueTraversal;
      }

      return result;
   }
}
