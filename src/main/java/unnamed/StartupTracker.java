package unnamed;

import timber.log.Timber;

/**
 * Logs each start with the app data that it loaded.
 */
public final class StartupTracker {
    public static AppData getData(AppData data) {
        Timber.i("start %d, first start at %d", data.starts, data.firstStart);
        return data;
    }
}
