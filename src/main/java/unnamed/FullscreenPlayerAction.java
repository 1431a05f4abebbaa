/*
 * Re-runs the activity's PlayerContent with the captured composer and enabled flag. It sets bit 0
 * of the stored changed flags and spreads them through UnitDensity.spreadBits first. The Integer
 * argument is only checked for null.
 */
package unnamed;

import de.syvorix.mobile.ui.player.PlayerFullscreenActivity;

public final class FullscreenPlayerAction implements Function2 {

    public final PlayerFullscreenActivity activity;
    public final boolean enabled;
    public final ComposeKey composer;
    public final int changed;

    public FullscreenPlayerAction(int i, ComposeKey key, PlayerFullscreenActivity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
        this.composer = key;
        this.changed = i;
    }
    @Override
    public final Object invoke(Object o, Object o2) {
        ActionEvent actionEvent = (ActionEvent) o;
        ((Integer) o2).getClass();
        PlayerFullscreenActivity.Companion companion = PlayerFullscreenActivity.Companion;
        int changed = UnitDensity.spreadBits(this.changed | 1);
        this.activity.PlayerContent(changed, actionEvent, this.composer, this.enabled);
        return Unit.INSTANCE;
    }
}
