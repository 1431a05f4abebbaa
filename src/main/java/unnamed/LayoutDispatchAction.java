/*
 * Carries two lambdas in one class, selected by kind. Kind 0 inserts a followed-topic entity
 * through the DAO's insert adapter on the given connection. Any other kind places a placeable at
 * the node's offset rounded to pixels, choosing between two placement calls according to rtlAware.
 */
package unnamed;

public final class LayoutDispatchAction implements Function1 {
   public final int kind;
   public final Object owner;
   public final Object other;

   public LayoutDispatchAction(int kind, Object owner, Object other) {
      this.kind = kind;
      this.owner = owner;
      this.other = other;
   }

   @Override
   public final Object invoke(Object arg) {
      int kind = this.kind;
      Object other = this.other;
      Object owner = this.owner;
      switch (kind) {
         case 0:
            {
               FollowedTopicsDao dao = (FollowedTopicsDao) owner;
               FollowedTopicEntity entity = (FollowedTopicEntity) other;
               DbConnection connection = (DbConnection) arg;
               // Fails fast with a NullPointerException if no connection is passed.
               connection.getClass();
               dao.insertAdapter.insert(connection, entity);
               return Unit.INSTANCE;
            }
         default:
            {
               OffsetNode node = (OffsetNode) owner;
               androidx.compose.ui.layout.v placeable = (androidx.compose.ui.layout.v) other;
               androidx.compose.ui.layout.v.a placementScope = (androidx.compose.ui.layout.v.a) arg;
               boolean rtlAware = node.rtlAware;
               // The node's x and y are read on each call, so the placement uses their current
               // values rather than those at construction.
               float x = node.x;
               if (rtlAware) {
                  placementScope.getClass();
                  androidx.compose.ui.layout.v.a.y(placementScope, placeable, PlacementUtils.roundToPx(x, placementScope),
                        PlacementUtils.roundToPx(node.y, placementScope));
               } else {
                  placementScope.getClass();
                  androidx.compose.ui.layout.v.a.s(placementScope, placeable, PlacementUtils.roundToPx(x, placementScope),
                        PlacementUtils.roundToPx(node.y, placementScope));
               }
               return Unit.INSTANCE;
            }
      }
   }
}
