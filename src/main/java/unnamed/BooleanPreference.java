/*
 * Backs a Kotlin boolean property with the preferences a PreferencesProvider gives, through the
 * getValue and setValue pair of Kotlin's property delegate convention.
 */
package unnamed;

import kotlin.reflect.KProperty;

/** A boolean setting stored under its key. */
public final class BooleanPreference {
    public final String key;
    public final boolean defaultValue;

    public BooleanPreference(String key, boolean defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final boolean getValue(PreferencesProvider thisRef, KProperty<?> property) {
        // Falls back to defaultValue when nothing is stored under key.
        return thisRef.getPreferences().getBoolean(key, defaultValue);
    }

    public final void setValue(PreferencesProvider thisRef, KProperty<?> property, boolean value) {
        // apply() writes in the background, so the call returns before the value is on disk.
        thisRef.getPreferences().edit().putBoolean(key, value).apply();
    }
}
