package unnamed;

import android.content.SharedPreferences;

/**
 * What the screens read from the component's modules.
 */
public final class ModuleAccessors {
    /** The app's own preferences. */
    public static SharedPreferences appPreferences(ApplicationModule module) {
        return new PreferencesModule().providePreferences(module.application);
    }
}
