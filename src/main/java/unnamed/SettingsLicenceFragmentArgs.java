/*
 * Navigation arguments for the licence settings screen, holding one required LibsBuilder under the
 * key "data". fromBundle reads and validates it, and toBundle writes it back as Parcelable or
 * Serializable. Equality, hash and toString depend only on that entry.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.mikepenz.aboutlibraries.LibsBuilder;

import java.io.Serializable;
import java.util.HashMap;

public final class SettingsLicenceFragmentArgs implements NavArgs {
    /**
     * Only fromBundle puts an entry here, so args built with the constructor have no "data" entry.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Throws when "data" is missing, holds null, or LibsBuilder is neither Parcelable nor
     * Serializable.
     */
    public static SettingsLicenceFragmentArgs fromBundle(Bundle bundle) {
        SettingsLicenceFragmentArgs settingsLicenceFragmentArgs = new SettingsLicenceFragmentArgs();
        // Sets the class loader so the bundle can unmarshal the LibsBuilder instance.
        bundle.setClassLoader(SettingsLicenceFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("data")) {
            // The type check runs before the value is read, so an unsupported type fails even when
            // a value is present.
            if (!Parcelable.class.isAssignableFrom(LibsBuilder.class) && !Serializable.class.isAssignableFrom(LibsBuilder.class)) {
                throw new UnsupportedOperationException(LibsBuilder.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            LibsBuilder libsBuilder = (LibsBuilder) bundle.get("data");
            if (libsBuilder != null) {
                settingsLicenceFragmentArgs.arguments.put("data", libsBuilder);
                return settingsLicenceFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
    }

    public final LibsBuilder getData() {
        return (LibsBuilder) this.arguments.get("data");
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Without a "data" entry, an empty bundle is returned.
        if (this.arguments.containsKey("data")) {
            LibsBuilder libsBuilder = (LibsBuilder) this.arguments.get("data");
            // Parcelable takes priority. When LibsBuilder is Parcelable, or the value is null, it
            // is written with putParcelable; otherwise it must be Serializable or the call throws.
            if (!Parcelable.class.isAssignableFrom(LibsBuilder.class) && libsBuilder != null) {
                if (Serializable.class.isAssignableFrom(LibsBuilder.class)) {
                    bundle.putSerializable("data", Serializable.class.cast(libsBuilder));
                    return bundle;
                }
                throw new UnsupportedOperationException(LibsBuilder.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putParcelable("data", Parcelable.class.cast(libsBuilder));
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object o2) {
        if (this == o2) {
            return true;
        }
        if (o2 == null || getClass() != o2.getClass()) {
            return false;
        }
        SettingsLicenceFragmentArgs settingsLicenceFragmentArgs = (SettingsLicenceFragmentArgs) o2;
        // Key presence is compared first, so a missing entry and one holding null are not equal.
        if (this.arguments.containsKey("data") != settingsLicenceFragmentArgs.arguments.containsKey("data")) {
            return false;
        }
        return getData() == null ? settingsLicenceFragmentArgs.getData() == null : getData().equals(settingsLicenceFragmentArgs.getData());
    }

    @Override
    public final int hashCode() {
        // 31 plus the data hash, or exactly 31 when data is absent or null.
        return 31 + (getData() != null ? getData().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SettingsLicenceFragmentArgs{data=" + getData() + "}";
    }
}
