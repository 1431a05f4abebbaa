/*
 * Lazily creates a single shared ConfigManager; getInstance is synchronized, so concurrent first
 * calls receive the same object.
 */
package unnamed;

public final class ConfigManager {
    public static ConfigManager instance;
    public static final ConfigOptions DEFAULT_OPTIONS = new ConfigOptions(0, false, false, 0, 0);
    public ConfigOptions options;

    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }
}
