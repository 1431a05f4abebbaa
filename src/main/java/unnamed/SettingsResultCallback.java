package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import de.syvorix.mobile.ui.settingsdetails.push.SettingsPushFragment;

/** Back from the system's notification settings: the push settings read the permission again. */
public final class SettingsResultCallback implements ActivityResultCallback<ActivityResult> {
    public final SettingsPushFragment fragment;

    public SettingsResultCallback(SettingsPushFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        fragment.checkNotificationPermission();
    }
}
