/*
 * Callback for an activity result launcher. Whatever result comes back, it asks the briefing
 * subscription fragment to reload.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import de.syvorix.mobile.ui.settingsdetails.briefing.SettingsBriefingAboFragment;

/** Back from the system's notification settings: the briefings load again. */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final SettingsBriefingAboFragment fragment;

    public ActivityResultHandler(SettingsBriefingAboFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // The result code and data are not read, so a cancelled result reloads the briefings too.
        fragment.reload();
    }
}
