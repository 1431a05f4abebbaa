/*
 * Records a navigation click event, then starts the system's app-notification settings for this
 * app's package through the fragment's result launcher.
 */
package unnamed;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import de.syvorix.mobile.ui.settingsdetails.push.SettingsPushFragment;

/** Opens the system's notification settings of the app; the push settings read them again on return. */
public final class UpdateSettingsClickListener implements View.OnClickListener {
    public final SettingsPushFragment fragment;

    public UpdateSettingsClickListener(SettingsPushFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Tracker.track(new TrackingEventParams(null, null, null, null, TrackingCategory.NAVIGATION,
                TrackingEvent.SETTINGS_PUSH_SYSTEM_SETTINGS, NewsAction.ClickAction.CLICK, null, null, 399), null, null, 14);
        // EXTRA_APP_PACKAGE names this app, so the system opens the notification page for this app
        // and not a general list.
        fragment.settingsLauncher.launch(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, fragment.requireContext().getPackageName()));
    }
}
