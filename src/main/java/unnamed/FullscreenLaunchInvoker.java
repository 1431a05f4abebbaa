/*
 * Two-argument lambda that casts its first argument to qd1 and calls PlaybackControls on the
 * stored PlayerFullscreenActivity with the stored modifier and flag. The change value handed on
 * comes from ev2.a(1) rather than from the second argument.
 */
package unnamed;

import de.syvorix.mobile.ui.player.PlayerFullscreenActivity;

public final class FullscreenLaunchInvoker implements nr3 {
    public final PlayerFullscreenActivity compiledPlayerView;
    public final z36 modifier;
    public final boolean flag;

    public FullscreenLaunchInvoker(int flags, z36 modifier, PlayerFullscreenActivity compiledPlayerView, boolean flag) {
        this.compiledPlayerView = compiledPlayerView;
        this.modifier = modifier;
        this.flag = flag;
    }

    @Override
    public final Object m(Object p1, Object p2) {
        qd1 composer = (qd1) p1;
        int changed = ev2.a(1);
        compiledPlayerView.PlaybackControls(changed, composer, modifier, flag);
        return gra.a;
    }
}
