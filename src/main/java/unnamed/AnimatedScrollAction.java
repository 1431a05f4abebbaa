/*
 * Graphics-layer builder for a LayerDensityScope. It renders a blurred painter from half of the
 * cached width, then hands that painter, the update callback, the reverse flag and an animation
 * config built from the duration to the scope's graphicsLayer, and returns whatever graphicsLayer
 * returns.
 */
package unnamed;

public final class AnimatedScrollAction implements Function1 {
   public final long $duration;
   public final Function0 $onUpdate;
   public final boolean $reverse;

   @Override
   public final Object invoke(Object scopeArg) {
      LayerDensityScope scope = (LayerDensityScope) scopeArg;
      // half of the width packed into the upper 32 bits of the size
      GraphicsLayerPainter painter = ComposePaintHelpersKt.renderBlurredPainter(scope,
            Float.intBitsToFloat((int) (scope.cacheParams.getSize() >> 32)) / 2.0F);
      // Example: if the size's upper half holds the float bits of 400.0, the painter above was
      // built with 200.0.
      AnimationConfig config = new AnimationConfig(5, $duration);
      return scope.graphicsLayer(new LayerContent($onUpdate, $reverse, painter, config));
   }

   public AnimatedScrollAction(long $duration, Function0 $onUpdate, boolean $reverse) {
      this.$duration = $duration;
      this.$onUpdate = $onUpdate;
      this.$reverse = $reverse;
   }
}
