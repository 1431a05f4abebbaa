/*
 * Property delegate that reads and writes one String under key in the SharedPreferences supplied
 * by the owning PreferencesProvider. defaultValue is used when the key is absent.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.reflect.KProperty;

public final class StringPreference {

    public final String key;
    public final String defaultValue;

    public StringPreference(String key, String defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final String getValue(PreferencesProvider thisRef, KProperty<?> property) {
        // A null property makes throw null raise NullPointerException; the property is not used
        // otherwise.
        if (property != null) {
            return thisRef.getPreferences().getString(key, defaultValue);
        }
        throw null;
    }

    public final void setValue(PreferencesProvider thisRef, KProperty<?> property, String value) {
        if (property != null) {
            SharedPreferences.Editor edit = thisRef.getPreferences().edit();
            edit.putString(key, value);
            // apply writes asynchronously and reports no failure to the caller.
            edit.apply();
            return;
        }
        throw null;
    }
}
