package unnamed;

import android.app.ActivityOptions;
import android.os.Build;

/** A Custom Tab does not learn which app started it. */
public final class ActivityOptionsApi34 {
    public static void disableShareIdentity(ActivityOptions options) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            options.setShareIdentityEnabled(false);
        }
    }
}
