package unnamed;

import de.syvorix.mobile.App;

import kotlin.jvm.functions.Function0;

/**
 * The source of the home page's feed: the start page repository of the component.
 */
public final class FeedSourceInitializer implements Function0<StartPageRepository> {
    @Override
    public final StartPageRepository invoke() {
        return App.ComponentHolder.getComponent().startPageRepositoryProvider.get();
    }
}
