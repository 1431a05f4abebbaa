/* Stand-in for the preferences-backed config store of de.cellular.lib.rcm (unserved). */
package de.cellular.lib.rcm.a;

import android.content.Context;
import android.content.SharedPreferences;

public final class b_2 implements a_2 {
    private final SharedPreferences preferences;

    public b_2(Context context) {
        preferences = context.getSharedPreferences("rcm_config", Context.MODE_PRIVATE);
    }

    @Override
    public String b(String key, String def) {
        return preferences.getString(key, def);
    }

    @Override
    public void a(String key, String value) {
        if (value == null) {
            preferences.edit().remove(key).apply();
        } else {
            preferences.edit().putString(key, value).apply();
        }
    }
}
