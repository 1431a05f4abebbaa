package unnamed;

import kotlin.jvm.functions.Function0;

/** The remote configuration, which gives the URLs of the app's servers. */
public final class UrlResolverInit implements Function0<RemoteConfig> {
    public final int switching_field;

    public UrlResolverInit(int i) {
        this.switching_field = i;
    }

    @Override
    public final RemoteConfig invoke() {
        return de.syvorix.mobile.App.ComponentHolder.getComponent().urlConfig();
    }
}
