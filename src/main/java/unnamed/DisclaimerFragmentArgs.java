/*
 * Holds the navigation arguments for a disclaimer screen: a single required, non-null type stored
 * in a map under the key "type". fromBundle checks the type and reads it from a Bundle. toBundle
 * writes it back as a Parcelable or Serializable, depending on what DisclaimerType implements.
 * equals, hashCode and toString depend only on that value.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import de.syvorix.mobile.ui.settingsdetails.disclaimer.DisclaimerType;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public final class DisclaimerFragmentArgs implements NavArgs {
    /**
     * fromBundle stores only the key "type" here.
     */
    public final HashMap arguments = new HashMap();

    public static DisclaimerFragmentArgs fromBundle(Bundle bundle) {
        DisclaimerFragmentArgs args = new DisclaimerFragmentArgs();
        // The class loader is set before reading so that a parcelled or serialized DisclaimerType
        // can be unmarshalled with the app's classes.
        bundle.setClassLoader(DisclaimerFragmentArgs.class.getClassLoader());
        // A missing key and a null value both fail; there is no default.
        if (!bundle.containsKey("type")) {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }

        // This runtime check rejects a type that is neither Parcelable nor Serializable before any
        // read is attempted.
        if (!Parcelable.class.isAssignableFrom(DisclaimerType.class) && !Serializable.class.isAssignableFrom(DisclaimerType.class)) {
            throw new UnsupportedOperationException(DisclaimerType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }

        DisclaimerType type = (DisclaimerType) bundle.get("type");
        if (type == null) {
            throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
        }

        args.arguments.put("type", type);
        return args;
    }

    public final DisclaimerType getType() {
        return (DisclaimerType)this.arguments.get("type");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && DisclaimerFragmentArgs.class == o.getClass()) {
            DisclaimerFragmentArgs that = (DisclaimerFragmentArgs)o;
            // Two instances differ when only one of them has the key, even if the other maps it to
            // null.
            if (this.arguments.containsKey("type") != that.arguments.containsKey("type")) {
                return false;
            } else {
                if (this.getType() != null) {
                    return this.getType().equals(that.getType());
                } else {
                    return that.getType() == null;
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int typeHash;
        if (this.getType() != null) {
            typeHash = this.getType().hashCode();
        } else {
            typeHash = 0;
        }

        // The result is 31 plus the type's hash, so an instance without a type hashes to 31.
        return 31 + typeHash;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("type")) {
            DisclaimerType type = (DisclaimerType)this.arguments.get("type");
            // Parcelable is preferred. A null type also goes to putParcelable, which stores null
            // under the key.
            if (!Parcelable.class.isAssignableFrom(DisclaimerType.class) && type != null) {
                if (Serializable.class.isAssignableFrom(DisclaimerType.class)) {
                    bundle.putSerializable("type", Serializable.class.cast(type));
                    return bundle;
                }
                throw new UnsupportedOperationException(DisclaimerType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putParcelable("type", Parcelable.class.cast(type));
        }

        return bundle;
    }

    @Override
    public final String toString() {
        return "DisclaimerFragmentArgs{type=" + this.getType() + '}';
    }
}
