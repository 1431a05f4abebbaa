/*
 * Returns an object from the app component chosen by kind: 0 gives h(), and any other value gives
 * j(). The reads of COMPANION and bindingProperties touch those classes first, which makes Java
 * initialize them if they are not initialized yet.
 */
package unnamed;

import de.syvorix.mobile.App;
import de.syvorix.mobile.ui.settingsdetails.video.SettingsVideoAutoPlayFragment;

public final class SettingsProvider implements xq3 {
    public final int kind;

    public SettingsProvider(int value) {
        this.kind = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MyNewsPageView.Companion companion = MyNewsPageView.COMPANION;
                AppComponent component = App.component;
                return App.componentHolder.getComponent().h();
            default:
                DelegatedProperty<Object>[] bindingProperties = SettingsVideoAutoPlayFragment.bindingProperties;
                component = App.component;
                return App.componentHolder.getComponent().j();
        }
    }
}
