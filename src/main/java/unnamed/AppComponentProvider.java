package unnamed;

import de.syvorix.mobile.App;
import de.syvorix.mobile.ui.settingsdetails.fontscale.SettingsFontScaleFragment;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

/**
 * Looks up the font scale settings from the application component on every call.
 */
public final class AppComponentProvider implements Function0 {
	@Override
	public final Object invoke() {
		KProperty<Object>[] kPropertyArr = SettingsFontScaleFragment.propertyDelegates;
		return App.ComponentHolder.getComponent().settingsStoreProvider.get();
	}
}
