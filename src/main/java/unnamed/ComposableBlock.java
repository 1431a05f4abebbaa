/*
 * Composable lambda taking a box scope, a composer and change flags. It draws content inside a
 * Surface centred in the box, with an indicator tinted by the current palette's accent colour, and
 * skips the group when the composer reports that nothing needs executing.
 */
package unnamed;

public final class ComposableBlock implements Callback3 {
   public final Callback0 content;

   public ComposableBlock(Callback0 content) {
      this.content = content;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      BoxLayoutScope boxScope = (BoxLayoutScope) scopeArg;
      UiComposer composer = (UiComposer) composerArg;
      int changed = (Integer) changedArg;
      // When neither bit under mask 6 is set, the composer is asked about the scope, and 4 is
      // recorded for changed or 2 for unchanged.
      if ((changed & 6) == 0) {
         changed |= composer.changed(boxScope) ? 4 : 2;
      }

      if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
         Modifier2 aligned = boxScope.align(Alignments.Companion.Center);
         IndicatorSpec defaultSpec = IndicatorDefaults.defaultSpec;
         Indicator indicator = IndicatorDefaults.createIndicator(0L, ((Palette) composer.consume(PaletteLocals.localPalette)).accent, 0L, composer, 13);
         SurfaceComposables.Surface(this.content, aligned, false, null, indicator, null, null, null, null, ShapeDefaults.shape, composer, 805306368, 492);
      } else {
         composer.skipToGroupEnd();
      }

      return UnitValue.INSTANCE;
   }
}
