/*
 * Handles a click on the licence settings screen's back control. It navigates up through the
 * fragment's navigation controller, then records a navigation tracking event for that action-bar
 * back click.
 */
package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.reflect.KProperty;

import de.syvorix.mobile.ui.settingsdetails.licence.SettingsLicenceFragment;

public final class SettingsLicenceBackClickListener implements View.OnClickListener {
    public final SettingsLicenceFragment fragment;

    public SettingsLicenceBackClickListener(SettingsLicenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        KProperty<Object>[] propertyDelegates = SettingsLicenceFragment.propertyDelegates;
        NavHostFragment.findNavController(this.fragment).navigateUp();
        NewsAction.ClickAction action = NewsAction.ClickAction.CLICK;
        // Tracking runs only after navigateUp returns, so an exception during navigation leaves
        // the click untracked.
        Tracker.track(new TrackingEventParams(null, null, null, null, TrackingCategory.NAVIGATION, TrackingEvent.SETTINGS_LICENCE_ACTIONBAR_BACK, action, PlaceholderState.Ready.INSTANCE, null, 271), null, null, 14);
    }
}
