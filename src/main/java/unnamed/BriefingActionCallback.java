/*
 * Opens the system's notification settings for this app when an action row of the briefing list is
 * clicked, through the fragment's activity result launcher.
 */
package unnamed;

import android.content.Intent;
import android.provider.Settings;

import de.syvorix.mobile.ui.settingsdetails.briefing.SettingsBriefingAboFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** An action row of the briefings: opens the system's notification settings; the list reloads on return. */
public final class BriefingActionCallback implements Function1 {
    public final int kind;
    public final SettingsBriefingAboFragment fragment;

    public BriefingActionCallback(int kind, SettingsBriefingAboFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object item) {
        // EXTRA_APP_PACKAGE takes the app's own package name, so the system opens this app's
        // notification settings rather than a general page.
        fragment.activityResultLauncher.launch(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, fragment.requireContext().getPackageName()));
        return Unit.INSTANCE;
    }
}
