/*
 * Click handler for a settings row. It asks the My News settings fragment to show the contact
 * disclaimer and passes along the tracking event for that tap.
 */
package unnamed;

import android.view.View;

import de.syvorix.mobile.ui.settingsdetails.disclaimer.DisclaimerType;
import de.syvorix.mobile.ui.mynews.settings.SettingsFragment;

/** Opens the contact document. */
public final class TermsClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public TermsClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.showDisclaimer(DisclaimerType.CONTACT, TrackingEvent.MY_NEWS_SETTINGS_CONTACT);
    }
}
