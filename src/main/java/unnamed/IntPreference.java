/*
 * Property delegate for an int setting: getValue and setValue match Kotlin's delegate operator
 * shape, and both read or write the receiver's preferences under the fixed key, ignoring the
 * property.
 */
package unnamed;

import kotlin.reflect.KProperty;

/** An int setting stored under its key. */
public final class IntPreference {
    public final String key;
    public final int defaultValue;

    public IntPreference(String key, int defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final int getValue(PreferencesProvider thisRef, KProperty<?> property) {
        return thisRef.getPreferences().getInt(key, defaultValue);
    }

    public final void setValue(PreferencesProvider thisRef, KProperty<?> property, int value) {
        thisRef.getPreferences().edit().putInt(key, value).apply();
    }
}
