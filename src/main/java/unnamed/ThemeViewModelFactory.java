/*
 * Builds a ThemeSettingsViewModel and fetches AppSettings from the app-wide component each time
 * invoke runs.
 */
package unnamed;

import de.syvorix.mobile.App;

import kotlin.jvm.functions.Function0;

public final class ThemeViewModelFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new ThemeSettingsViewModel(App.ComponentHolder.getComponent().appSettingsProvider.get());
    }
}
