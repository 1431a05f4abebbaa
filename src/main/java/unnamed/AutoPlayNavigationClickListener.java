/*
 * Handles the back tap in the video autoplay settings' toolbar. It sends a navigation tracking
 * event for that button, then asks the fragment's nav controller to go up one destination.
 */
package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import de.syvorix.mobile.ui.settingsdetails.video.SettingsVideoAutoPlayFragment;

/** The toolbar's back button: tracks the tap and goes up. */
public final class AutoPlayNavigationClickListener implements View.OnClickListener {
    public final SettingsVideoAutoPlayFragment fragment;

    public AutoPlayNavigationClickListener(SettingsVideoAutoPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The event carries the Ready placeholder state with its other fields left null, and it is
        // sent before the navigation.
        Tracker.track(new TrackingEventParams(null, null, null, null, TrackingCategory.NAVIGATION, TrackingEvent.SETTINGS_VIDEO_ACTIONBAR_BACK, NewsAction.ClickAction.CLICK, PlaceholderState.Ready.INSTANCE, null, 271), null, null, 14);
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
