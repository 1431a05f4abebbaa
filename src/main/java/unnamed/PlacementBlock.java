/*
 * Placement callback that places the captured placeable at offset (0, 0) in the given placement
 * scope. It returns Unit.
 */
package unnamed;

public final class PlacementBlock extends BaseFunction0 implements Function1 {
   public final androidx.compose.ui.layout.v $placeable;

   public PlacementBlock(androidx.compose.ui.layout.v placeable) {
      super(1);
      this.$placeable = placeable;
   }

   @Override
   public final Object invoke(Object scope) {
      androidx.compose.ui.layout.v.a.y((androidx.compose.ui.layout.v.a) scope, this.$placeable, 0, 0);
      return Unit.INSTANCE;
   }
}
