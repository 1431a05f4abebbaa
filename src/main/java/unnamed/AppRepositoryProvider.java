/*
 * Fetches the component on every call and returns whatever its app settings provider supplies at
 * that moment.
 */
package unnamed;

import de.syvorix.mobile.App;

import kotlin.jvm.functions.Function0;

public final class AppRepositoryProvider implements Function0 {
    @Override
    public final Object invoke() {
        return App.ComponentHolder.getComponent().appSettingsProvider.get();
    }
}
