/*
 * Works as a Kotlin property delegate that reads and writes an enum through the SharedPreferences
 * of the owning object, which stores the constant's name as a string.
 */
package unnamed;

import kotlin.reflect.KProperty;

/** An enum setting stored under its key by the constant's name. */
public final class ObjectPreference<T extends Enum<T>> {
    public final String key;
    public final T defaultValue;

    public ObjectPreference(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final T getValue(PreferencesProvider thisRef, KProperty<?> property) {
        String name = thisRef.getPreferences().getString(key, null);
        // A stored name that matches no constant makes valueOf throw IllegalArgumentException;
        // getDeclaringClass still finds the enum type when a constant has its own body.
        return name == null ? defaultValue : Enum.valueOf(defaultValue.getDeclaringClass(), name);
    }

    public final void setValue(PreferencesProvider thisRef, KProperty<?> property, T value) {
        // value must not be null, because name() is called on it; apply writes the change
        // asynchronously.
        thisRef.getPreferences().edit().putString(key, value.name()).apply();
    }
}
