package unnamed;

import de.syvorix.mobile.App;

import kotlin.jvm.functions.Function0;

/**
 * The helper that shows the home page's one-time hints, on the app's preferences.
 */
public final class PagingStateInitializer implements Function0<PopupHelper> {
    @Override
    public final PopupHelper invoke() {
        return App.ComponentHolder.getComponent().tooltipHelper();
    }
}
