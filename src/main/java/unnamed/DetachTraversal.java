/*
 * Visitor used when detaching drop targets: for each node it visits it forwards the event to the
 * node's child via d0, then clears the node's child and parent links.
 */
package unnamed;

public final class DetachTraversal extends u05 implements zq3 {
   public final nn2 $event;

   public DetachTraversal(nn2 event) {
      super(1);
      this.$event = event;
   }

   @Override
   public final Object invoke(Object obj) {
      DropTargetNode droptargetnode = (DropTargetNode)obj;
      // Nodes whose a_4.n flag is false are skipped together with their subtree, and their links
      // are left as they were.
      if(!droptargetnode.a_4.n) {
         return tja.SkipSubtreeAndContinueTraversal;
      } else {
         tn2 child = droptargetnode.childNode;
         if(child != null) {
            child.d0(this.$event);
         }

         droptargetnode.childNode = null;
         droptargetnode.parentNode = null;
         return tja.ContinueTraversal;
      }
   }
}
