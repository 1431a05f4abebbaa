package unnamed;

import android.content.Context;

/**
 * The application context that the component hands out.
 */
public final class ContextModule {
    public static Context provideContext(ApplicationModule module) {
        return module.application;
    }
}
