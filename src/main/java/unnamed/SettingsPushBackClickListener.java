/*
 * Handles the toolbar back button of the push settings. It navigates up through the fragment's
 * navigation controller and then sends a navigation tracking event for the back click.
 */
package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import de.syvorix.mobile.ui.settingsdetails.push.SettingsPushFragment;

/** The push settings' toolbar back: up, tracked. */
public final class SettingsPushBackClickListener implements View.OnClickListener {
    public final SettingsPushFragment fragment;

    public SettingsPushBackClickListener(SettingsPushFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavHostFragment.findNavController(fragment).navigateUp();
        // Tracking runs after navigateUp and does not depend on its result, so the event is sent
        // even when there is nothing to go up to.
        Tracker.track(new TrackingEventParams(null, null, null, null, TrackingCategory.NAVIGATION,
                TrackingEvent.SETTINGS_PUSH_ACTIONBAR_BACK, NewsAction.ClickAction.CLICK, null, null, 399), null, null, 14);
    }
}
