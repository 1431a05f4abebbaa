/*
 * Navigation arguments carrying one required WebStoryArgs under the key "webstory", held in a
 * HashMap. fromBundle reads and validates that value from a Bundle, and toBundle writes it back as
 * Parcelable or Serializable, checked at runtime. equals, hashCode and toString depend only on
 * that one entry.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import de.syvorix.mobile.ui.webstory.WebStoryArgs;

import java.io.Serializable;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class WebStoryActivityArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    /**
     * Reads the required "webstory" argument. A missing key or a null value throws
     * IllegalArgumentException instead of yielding an args object.
     */
    public static WebStoryActivityArgs fromBundle(Bundle bundle) {
        WebStoryActivityArgs __result = new WebStoryActivityArgs();
        // The class loader is set first, so the Bundle can rebuild the app's WebStoryArgs when it
        // reads the value.
        bundle.setClassLoader(WebStoryActivityArgs.class.getClassLoader());
        if (bundle.containsKey("webstory")) {
            // Runtime check that WebStoryArgs can travel in a Bundle; otherwise Kotlin throws
            // IllegalStateException with this message.
            if (!Parcelable.class.isAssignableFrom(WebStoryArgs.class) && !Serializable.class.isAssignableFrom(WebStoryArgs.class)) {
                Intrinsics.throwIllegalState(WebStoryArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }
            // The untyped get is cast to WebStoryArgs; a value of another type fails here with
            // ClassCastException.
            WebStoryArgs webStory = (WebStoryArgs) bundle.get("webstory");
            if (webStory == null) {
                Intrinsics.throwIllegalArgument("Argument \"webstory\" is marked as non-null but was passed a null value.");
                return null;
            }
            __result.arguments.put("webstory", webStory);
        } else {
            Intrinsics.throwIllegalArgument("Required argument \"webstory\" is missing and does not have an android:defaultValue");
            return null;
        }
        return __result;
    }

    public final WebStoryArgs getWebStory() {
        // Returns null when the key is absent, for example on an instance made with the
        // constructor rather than fromBundle.
        return (WebStoryArgs) arguments.get("webstory");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            WebStoryActivityArgs that = (WebStoryActivityArgs) object;
            // Key presence is compared on its own because getWebStory returns null both for a
            // missing key and for a null value.
            if (arguments.containsKey("webstory") != that.arguments.containsKey("webstory")) {
                return false;
            }
            // Null-safe comparison: two null values are equal.
            return getWebStory() != null ? getWebStory().equals(that.getWebStory()) : that.getWebStory() == null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Only webstory feeds the hash. For example, with no value the result is 31*1+0 = 31;
        // otherwise it is 31 plus the value's hash.
        result = 31 * result + (getWebStory() != null ? getWebStory().hashCode() : 0);
        return result;
    }

    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("webstory")) {
            WebStoryArgs webStory = (WebStoryArgs) arguments.get("webstory");
            // A null value also takes this branch, since Class.cast(null) returns null and the key
            // is stored with a null value.
            if (Parcelable.class.isAssignableFrom(WebStoryArgs.class) || webStory == null) {
                __result.putParcelable("webstory", Parcelable.class.cast(webStory));
            } else if (Serializable.class.isAssignableFrom(WebStoryArgs.class)) {
                // Used only when WebStoryArgs is Serializable but not Parcelable.
                __result.putSerializable("webstory", Serializable.class.cast(webStory));
            } else {
                Intrinsics.throwIllegalState(WebStoryArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }
        }
        // Without a "webstory" key the Bundle is returned empty.
        return __result;
    }

    @Override
    public final String toString() {
        return "WebStoryActivityArgs{" + "webstory=" + getWebStory() + "}";
    }
}
