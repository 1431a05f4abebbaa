/*
 * Handles clicks on two settings rows of a SettingsFragment. Each click records a tracking event
 * for its row, then navigates to that row's screen through the fragment's NavController.
 */
package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import de.syvorix.mobile.R;
import de.syvorix.mobile.ui.mynews.settings.SettingsFragment;

/** Opens the font size setting or the briefing subscriptions. */
public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The cast runs before kind is checked, so a target that is not a SettingsFragment throws
        // on every click.
        SettingsFragment fragment = (SettingsFragment) target;
        // Kind 1 opens the font size setting, any other kind the briefing subscriptions.
        if (kind == 1) {
            SettingsFragment.trackAction$default(fragment, TrackingEvent.MY_NEWS_SETTINGS_FONT, null, null, 30);
            NavHostFragment.findNavController(fragment).navigate(R.id.settingsFontScaleFragment);
            // Without this return, the click would also open the subscriptions screen.
            return;
        }
        SettingsFragment.trackAction$default(fragment, TrackingEvent.SETTINGS_ABO_MESSENGER, null, null, 30);
        NavHostFragment.findNavController(fragment).navigate(R.id.settingsBriefingAboFragment);
    }
}
