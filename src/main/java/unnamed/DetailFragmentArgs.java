/*
 * Navigation argument holder for one required, non-null "detail" entry of type DetailArgs, kept in
 * a HashMap. fromBundle reads and validates the entry from a Bundle, and toBundle writes it back
 * as a Parcelable or a Serializable. equals, hashCode and toString all work from getDetail. Each
 * validation failure is reported through ErrorReporter.fail and returns null instead of a result.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import de.syvorix.mobile.ui.detail.DetailArgs;

import java.io.Serializable;
import java.util.HashMap;

public final class DetailFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name, and within this class only fromBundle puts into it, under "detail".
     */
    public final HashMap values = new HashMap();

    public static DetailFragmentArgs fromBundle(Bundle bundle) {
        DetailFragmentArgs detailFragmentArgs = new DetailFragmentArgs();
        // The class loader is set before reading so that unparceling the DetailArgs value can
        // resolve its class.
        bundle.setClassLoader(DetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("detail")) {
            // The check is made on the class itself, so which branch runs depends on how
            // DetailArgs is declared and not on the value stored.
            if (Parcelable.class.isAssignableFrom(DetailArgs.class) || Serializable.class.isAssignableFrom(DetailArgs.class)) {
                DetailArgs detailArgs = (DetailArgs) bundle.get("detail");
                if (detailArgs != null) {
                    detailFragmentArgs.values.put("detail", detailArgs);
                } else {
                    // A key that is present but holds null is rejected just like a missing key, so
                    // instances built here always return a non-null getDetail.
                    ErrorReporter.fail("Argument \"detail\" is marked as non-null but was passed a null value.");
                    return null;
                }
            } else {
                ErrorReporter.fail(DetailArgs.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }
        } else {
            ErrorReporter.fail("Required argument \"detail\" is missing and does not have an android:defaultValue");
            return null;
        }
        return detailFragmentArgs;
    }

    public final DetailArgs getDetail() {
        return (DetailArgs) this.values.get("detail");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && DetailFragmentArgs.class == obj.getClass()) {
            DetailFragmentArgs detailFragmentArgs = (DetailFragmentArgs) obj;
            // Presence of the key is compared first, so an instance that never had the key differs
            // from one that has it, even when both report a null detail.
            if (this.values.containsKey("detail") != detailFragmentArgs.values.containsKey("detail")) {
                return false;
            }
            return getDetail() == null ? detailFragmentArgs.getDetail() == null : getDetail().equals(detailFragmentArgs.getDetail());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // With no detail the hash is 31; otherwise it is 31 plus the detail's hash, consistent
        // with equals, which also compares by detail.
        return 31 + (getDetail() != null ? getDetail().hashCode() : 0);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // An absent key produces an empty bundle rather than a failure.
        if (this.values.containsKey("detail")) {
            DetailArgs detailArgs = (DetailArgs) this.values.get("detail");
            // A null detail takes the putParcelable branch, because casting null succeeds for
            // either type.
            if (Parcelable.class.isAssignableFrom(DetailArgs.class) || detailArgs == null) {
                bundle.putParcelable("detail", Parcelable.class.cast(detailArgs));
            } else if (Serializable.class.isAssignableFrom(DetailArgs.class)) {
                bundle.putSerializable("detail", Serializable.class.cast(detailArgs));
            } else {
                ErrorReporter.fail(DetailArgs.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }
        }
        return bundle;
    }

    @Override
    public final String toString() {
        return "DetailFragmentArgs{detail=" + getDetail() + "}";
    }
}
