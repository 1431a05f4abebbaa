package unnamed;

import de.syvorix.mobile.App;

/**
 * Holds the App for the component; its application and context are read from here.
 */
public final class ApplicationModule {
    public final App application;

    public ApplicationModule(App app) {
        this.application = app;
    }
}
