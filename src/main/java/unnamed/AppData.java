package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import de.syvorix.mobile.App;

/**
 * The app's own start data, kept in the preferences "app_data": when it was first started and how
 * often. load reads it once per process and counts that start; later calls return the same data.
 */
public final class AppData {
    public long firstStart;
    public int starts;
    private boolean loaded;

    public final synchronized AppData load() {
        if (!loaded) {
            SharedPreferences prefs = App.ComponentHolder.getComponent().applicationModule.application
                    .getSharedPreferences("app_data", Context.MODE_PRIVATE);
            firstStart = prefs.getLong("firstStart", System.currentTimeMillis());
            starts = prefs.getInt("starts", 0) + 1;
            prefs.edit().putLong("firstStart", firstStart).putInt("starts", starts).apply();
            loaded = true;
        }
        return this;
    }
}
