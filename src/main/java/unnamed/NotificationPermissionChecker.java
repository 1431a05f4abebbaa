/*
 * Reports whether notifications from this app can currently be shown.
 */
package unnamed;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** Whether the app may show notifications. */
public final class NotificationPermissionChecker {
    public final Context context;

    public NotificationPermissionChecker(Context context) {
        this.context = context;
    }

    public final boolean isPermissionGranted() {
        // Returns false if the user turned off the app's notifications or did not grant the
        // runtime permission.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
