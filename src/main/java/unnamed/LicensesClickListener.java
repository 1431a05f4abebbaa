/*
 * Settings tap handler that first records the licences tracking event and then navigates to the
 * licence screen with a LibsBuilder as its argument.
 */
package unnamed;

import android.view.View;
import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.mikepenz.aboutlibraries.LibsBuilder;

import de.syvorix.mobile.R;

import de.syvorix.mobile.ui.mynews.settings.SettingsFragment;

/** Opens the licences of the libraries. */
public final class LicensesClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public LicensesClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The last argument is Kotlin's mask of the defaulted arguments.
        SettingsFragment.trackAction$default(fragment, TrackingEvent.MY_NEWS_SETTINGS_LICENSES, null, null, 30);
        Bundle arguments = new Bundle();
        // putSerializable accepts this because LibsBuilder is Serializable.
        arguments.putSerializable("data", new LibsBuilder());
        NavHostFragment.findNavController(fragment).navigate(R.id.settingsLicenceFragment, arguments);
    }
}
