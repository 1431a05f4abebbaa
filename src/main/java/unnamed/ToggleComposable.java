/*
 * Restartable composable lambda that holds every argument of
 * PlayerControlsKt2.CollectControlsInteractions and calls it again with the same values when the
 * composer invokes it.
 */
package unnamed;

public final class ToggleComposable implements Function2 {
   public final PressState pressState;
   public final Function0 onClick;
   public final Function1 onChange;
   public final boolean enabled;
   public final ToggleColors colors;
   public final Modifier2 modifier;
   public final Function0 onLongPress;
   public final boolean selected;
   public final float size;
   public final int changedFlags;

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer) composerArg;
      ((Integer) changed).getClass();
      // The changed argument is only null-checked. The flags come from the stored changedFlags
      // with the lowest bit set, so a stored value of 6 passes spreadBits(7).
      int flags = UnitDensity.spreadBits(changedFlags | 1);
      PlayerControlsKt2.CollectControlsInteractions(this.pressState, onClick, this.onChange, enabled, colors, modifier,
            onLongPress, selected, size, composer, flags);
      return Unit.INSTANCE;
   }

   public ToggleComposable(PressState pressState, Function0 onClick, Function1 onChange, boolean enabled, ToggleColors colors,
         Modifier2 modifier, Function0 onLongPress, boolean selected, float size, int changedFlags) {
      this.pressState = pressState;
      this.onClick = onClick;
      this.onChange = onChange;
      this.enabled = enabled;
      this.colors = colors;
      this.modifier = modifier;
      this.onLongPress = onLongPress;
      this.selected = selected;
      this.size = size;
      this.changedFlags = changedFlags;
   }
}
