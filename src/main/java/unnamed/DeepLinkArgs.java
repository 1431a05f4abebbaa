package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.navigation.NavArgs;
import androidx.navigation.NavController;

/**
 * The deep-link screen's argument: the link it was opened with, as the argument "id" or as the
 * data of the deep link's intent that the navigation controller hands in.
 */
public final class DeepLinkArgs implements NavArgs {
    public final String id;

    public DeepLinkArgs(String id) {
        this.id = id;
    }

    public static DeepLinkArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(DeepLinkArgs.class.getClassLoader());
        Intent intent = bundle.getParcelable(NavController.KEY_DEEP_LINK_INTENT);
        String id = bundle.containsKey("id") ? bundle.getString("id") : intent != null ? intent.getDataString() : null;
        if (id == null) {
            ErrorReporter.fail("Required argument \"id\" is missing and does not have an android:defaultValue");
        }
        return new DeepLinkArgs(id);
    }

    public final String getId() {
        return id;
    }
}
