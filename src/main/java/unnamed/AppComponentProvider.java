package unnamed;

import de.syvorix.mobile.App;
import de.syvorix.mobile.ui.settingsdetails.fontscale.SettingsFontScaleFragment;

/**
 * Looks up the settings store from the application component on every call.
 */
public final class AppComponentProvider implements Function0 {
	@Override
	public final Object invoke() {
		KProperty<Object>[] kPropertyArr = SettingsFontScaleFragment.propertyDelegates;
		AppCompanion companion = App.companion;
		return (SettingsStore) App.componentHolder.getComponent().settingsStoreProvider.get();
	}
}
