/*
 * Turns off identity sharing on the given ActivityOptions, changing that object in place.
 */
package unnamed;

import android.app.ActivityOptions;

public final class ActivityOptionsUtil {
    public static void disableShareIdentity(ActivityOptions activityOptions) {
        activityOptions.setShareIdentityEnabled(false);
    }
}
