/*
 * Handles a tap for one of two screens, chosen by kind when the listener is built, and kind also
 * decides what host must be. For kind 0, host must be a MyNewsFragment; the tap records a settings
 * navigation event for My News and then opens the My News settings destination through the
 * fragment's NavController. For any other kind, host must be a SettingsFragment, which shows the
 * privacy policy disclaimer with the My News privacy tracking event.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import de.syvorix.mobile.R;

import kotlin.Pair;

import de.syvorix.mobile.ui.mynews.MyNewsFragment;
import de.syvorix.mobile.ui.mynews.settings.SettingsFragment;
import de.syvorix.mobile.ui.settingsdetails.disclaimer.DisclaimerType;

public final class MyNewsSettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment host;

    public MyNewsSettingsClickListener(int kind, Fragment host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 tracks the tap, then opens My News settings with empty arguments; any other kind
        // shows the privacy policy disclaimer.
        switch (kind) {
            case 0 -> {
                // If kind 0 is paired with a host that is not a MyNewsFragment, this cast throws
                // ClassCastException.
                var f = (MyNewsFragment) host;
                var action = new TrackingEventParams(null, null, null, null, TrackingCategory.NAVIGATION, TrackingEvent.SETTINGS, null, null, null, 463);
                // The tracking event is recorded before navigating, so it is logged even if
                // navigation then fails.
                Tracker.track(action, null, TrackingRegistry.myNews, 10);
                NavController navController = NavHostFragment.findNavController(f);
                Bundle args = BundleKt.bundleOf(new Pair[0]);
                navController.getClass();
                // Navigates with no NavOptions and no navigator extras, so the destination's
                // default transition and back stack apply.
                navController.navigate(R.id.navigationMyNewsSettings, args, null, null);
            }
            default -> {
                var f = (SettingsFragment) host;
                f.showDisclaimer(DisclaimerType.PRIVACY_POLICY, TrackingEvent.MY_NEWS_SETTINGS_PRIVACY);
            }
        }
    }
}
