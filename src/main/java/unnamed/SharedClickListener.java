/*
 * On a click, records a tracking action for opening the push settings, then tells the fragment's
 * NavController to go to the push settings destination.
 */
package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import de.syvorix.mobile.R;
import de.syvorix.mobile.ui.mynews.settings.SettingsFragment;

/** Opens the push notification settings. */
public final class SharedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SharedClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The target must be a SettingsFragment; any other object throws ClassCastException on
        // click.
        SettingsFragment fragment = (SettingsFragment) target;
        SettingsFragment.trackAction$default(fragment, TrackingEvent.MY_NEWS_SETTINGS_PUSH, null, null, 30);
        NavHostFragment.findNavController(fragment).navigate(R.id.settingsPushFragment);
    }
}
