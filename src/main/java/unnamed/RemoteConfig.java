package unnamed;

import android.content.SharedPreferences;

/**
 * The app's remote configuration: string values by key (endpoint URLs among them), kept in the
 * preferences "remote_config". A key without a value gives the caller's default. While "base" is
 * set, such a default URL is moved onto the server of "base", so that one setting points every
 * URL of the app at another server, such as the stand-in on this machine.
 */
public final class RemoteConfig {
    public static final String PREFERENCES = "remote_config";
    public static final String BASE = "base";

    public final SharedPreferences preferences;

    public RemoteConfig(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public final String getString(String key, String defaultValue) {
        String value = preferences.getString(key, null);
        if (value != null) {
            return value;
        }
        String base = preferences.getString(BASE, null);
        if (base == null || defaultValue == null) {
            return defaultValue;
        }
        // "https://api.example/news/documents/%s" with base "http://127.0.0.1:8080/news" gives
        // "http://127.0.0.1:8080/news/documents/%s". A default that is no URL stays as it is.
        int server = defaultValue.indexOf("://");
        int baseServer = base.indexOf("://");
        if (server < 0 || baseServer < 0) {
            return defaultValue;
        }
        int path = defaultValue.indexOf('/', server + 3);
        int basePath = base.indexOf('/', baseServer + 3);
        return base.substring(0, basePath < 0 ? base.length() : basePath) + (path < 0 ? "" : defaultValue.substring(path));
    }
}
