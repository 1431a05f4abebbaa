package unnamed;

import android.content.SharedPreferences;

/**
 * The app's remote configuration as stored on the device; a key that holds no value gives the
 * caller's default.
 */
public final class RemoteConfig {
    public final SharedPreferences preferences;

    public RemoteConfig(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public final String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}
