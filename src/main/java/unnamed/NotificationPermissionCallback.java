package unnamed;

import androidx.activity.result.ActivityResultCallback;

import de.syvorix.mobile.ui.settingsdetails.push.SettingsPushFragment;

/** The answer to the notification permission request: the push settings read the permission again. */
public final class NotificationPermissionCallback implements ActivityResultCallback<Boolean> {
    public final SettingsPushFragment fragment;

    public NotificationPermissionCallback(SettingsPushFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        fragment.checkNotificationPermission();
    }
}
