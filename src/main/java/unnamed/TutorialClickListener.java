/*
 * A click on the video settings entry records a tracking action, then moves the fragment's
 * navigation controller to the video settings destination.
 */
package unnamed;

import android.view.View;
import androidx.navigation.fragment.NavHostFragment;

import de.syvorix.mobile.R;
import de.syvorix.mobile.ui.mynews.settings.SettingsFragment;

/** Opens the video settings. */
public final class TutorialClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public TutorialClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Tracking runs before navigation, so the action is recorded even if the navigate call
        // below throws.
        SettingsFragment.trackAction$default(fragment, TrackingEvent.MY_NEWS_SETTINGS_VIDEO, null, null, 30);
        NavHostFragment.findNavController(fragment).navigate(R.id.settingsVideoFragment);
    }
}
