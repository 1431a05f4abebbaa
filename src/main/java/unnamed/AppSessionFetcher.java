/*
 * Supplies a value on demand by getting the application-wide component through the App companion
 * accessor and returning whatever its f() call returns.
 */
package unnamed;

import de.syvorix.mobile.App;
import de.syvorix.mobile.ui.player.PlayerFullscreenActivity;

public final class AppSessionFetcher implements xq3 {
    @Override
    public final Object invoke() {
        PlayerFullscreenActivity.Companion companion = PlayerFullscreenActivity.Companion;
        var component = App.component;

        var appComponent = App.Companion.getComponent();

        return appComponent.f();
    }
}
