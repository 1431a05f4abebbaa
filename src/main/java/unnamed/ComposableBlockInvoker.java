/*
 * Re-runs PlayerControlsKt2.ShowAndFocusEffects with the arguments captured at construction, when
 * called with a Composer and an Integer.
 */
package unnamed;

public final class ComposableBlockInvoker implements Function2 {
   public final boolean enabled;
   public final PlayerUiState state;
   public final PlayerControlsConfig config;
   public final Function0 content;
   public final int flags;

   public ComposableBlockInvoker(boolean enabled, PlayerUiState state, PlayerControlsConfig config, Function0 content, int flags) {
      this.enabled = enabled;
      this.state = state;
      this.config = config;
      this.content = content;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Integer) changed).getClass();
      // Bit 0 is set in the stored flags before UnitDensity.spreadBits. The Integer argument is
      // only cast, which throws if it is not an Integer.
      int updatedFlags = UnitDensity.spreadBits(this.flags | 1);
      PlayerControlsKt2.ShowAndFocusEffects(this.enabled, this.state, this.config, this.content, (Composer) composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
