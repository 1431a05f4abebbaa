/*
 * Carries the navigation action that opens the web fragment again with a new argument. The single
 * "web" argument is kept in a map so that equals, hashCode and toString read it through getWeb(),
 * and getArguments() turns it into a Bundle for the navigation component.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import de.syvorix.mobile.ui.web.zdfbrowser.ExozetWebArgs;

import java.io.Serializable;
import java.util.HashMap;

public final class ExozetWebFragmentActionArgs implements NavigationAction {

    public final HashMap arguments = new HashMap();

    public ExozetWebFragmentActionArgs(ExozetWebArgs exozetWebArgs) {
        arguments.put("web", exozetWebArgs);
    }

    @Override
    public int getActionId() {
        return R.id.action_exozet_web_fragment_to_exozet_web_fragment;
    }

    public ExozetWebArgs getWeb() {
        return (ExozetWebArgs) arguments.get("web");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            if (getClass() != object.getClass()) {
                return false;
            }
            ExozetWebFragmentActionArgs exozetWebFragmentActionArgs = (ExozetWebFragmentActionArgs) object;
            // Presence of the key is compared separately, so an action holding an explicit null
            // under "web" is not equal to one with no "web" entry, even though getWeb() returns
            // null for both.
            if (arguments.containsKey("web") != exozetWebFragmentActionArgs.arguments.containsKey("web")) {
                return false;
            }
            if (getWeb() != null ? getWeb().equals(exozetWebFragmentActionArgs.getWeb()) : exozetWebFragmentActionArgs.getWeb() == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("web")) {
            ExozetWebArgs exozetWebArgs = (ExozetWebArgs) arguments.get("web");
            // A Parcelable type, or a null value, goes to putParcelable; only a non-null value of
            // a non-Parcelable type is stored as Serializable, and a type that is neither ends in
            // throwUnsupported.
            if (!Parcelable.class.isAssignableFrom(ExozetWebArgs.class) && exozetWebArgs != null) {
                if (Serializable.class.isAssignableFrom(ExozetWebArgs.class)) {
                    bundle.putSerializable("web", (Serializable) Serializable.class.cast(exozetWebArgs));
                } else {
                    ErrorUtils.throwUnsupported(ExozetWebArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    // Reached only if throwUnsupported returns without throwing.
                    return null;
                }
            } else {
                bundle.putParcelable("web", (Parcelable) Parcelable.class.cast(exozetWebArgs));
            }
        }
        return bundle;
    }

    @Override
    public int hashCode() {
        // Both equals and hashCode use the web value and the action id, so equal actions hash
        // alike; with a null web the result is 31 * 31 + actionId, that is 961 + actionId.
        return (31 * ((31 * 1) + (getWeb() != null ? getWeb().hashCode() : 0))) + getActionId();
    }

    @Override
    public String toString() {
        return "ActionExozetWebFragmentToExozetWebFragment(actionId=" + getActionId() + "){" + "web=" + getWeb() + "}";
    }
}
