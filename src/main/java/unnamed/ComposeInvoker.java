/*
 * Repeats a ProgressStateContent call from saved arguments. invoke takes an ActionEvent and an
 * Integer and calls ProgressStateContent with the stored state, callback, key, flag and changed
 * bits.
 */
package unnamed;

public final class ComposeInvoker implements Function2 {
    public final PlayerUiState state;
    public final Function0 onAction;
    public final ComposeKey key;
    public final boolean enabled;
    public final int changed;

    public ComposeInvoker(PlayerUiState state, Function0 onAction, ComposeKey key, boolean enabled, int changed) {
        this.state = state;
        this.onAction = onAction;
        this.key = key;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActionEvent actionEvent = (ActionEvent) obj;
        ((Integer) obj2).getClass();
        // changed is ORed with 1 before spreadBits, so its lowest bit is always set.
        PlayerControlsKt3.ProgressStateContent(this.state, this.onAction, this.key, this.enabled, actionEvent, UnitDensity.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
