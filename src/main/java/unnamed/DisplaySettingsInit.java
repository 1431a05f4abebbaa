package unnamed;

import de.syvorix.mobile.App;

import kotlin.jvm.functions.Function0;

/** The stored settings, whose dark mode the web pages follow. */
public final class DisplaySettingsInit implements Function0<AppSettings> {
    @Override
    public final AppSettings invoke() {
        return App.ComponentHolder.getComponent().appSettingsProvider.get();
    }
}
