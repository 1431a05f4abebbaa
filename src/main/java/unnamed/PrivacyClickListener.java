/*
 * Handles a click on the settings entry by asking the settings fragment to show the privacy policy
 * disclaimer, with the tracking event for the privacy entry of the my-news settings.
 */
package unnamed;

import android.view.View;
import de.syvorix.mobile.ui.settingsdetails.disclaimer.DisclaimerType;
import de.syvorix.mobile.ui.mynews.settings.SettingsFragment;

/** Opens the privacy policy. */
public final class PrivacyClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public PrivacyClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.showDisclaimer(DisclaimerType.PRIVACY_POLICY, TrackingEvent.MY_NEWS_SETTINGS_PRIVACY);
    }
}
