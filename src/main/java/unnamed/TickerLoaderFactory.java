package unnamed;

import de.syvorix.mobile.App;

import kotlin.jvm.functions.Function0;

/** The remote configuration, which names the news ticker's page. */
public final class TickerLoaderFactory implements Function0<RemoteConfig> {
    @Override
    public final RemoteConfig invoke() {
        return App.ComponentHolder.getComponent().urlConfig();
    }
}
