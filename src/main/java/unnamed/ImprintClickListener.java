/*
 * Click handler for the settings screen: every tap asks the fragment to show the imprint
 * disclaimer, passing the tracking event that belongs to this entry.
 */
package unnamed;

import android.view.View;
import de.syvorix.mobile.ui.settingsdetails.disclaimer.DisclaimerType;
import de.syvorix.mobile.ui.mynews.settings.SettingsFragment;

/** Opens the imprint. */
public final class ImprintClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public ImprintClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.showDisclaimer(DisclaimerType.IMPRINT, TrackingEvent.MY_NEWS_SETTINGS_IMPRINT);
    }
}
