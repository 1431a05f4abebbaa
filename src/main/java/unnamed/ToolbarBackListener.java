/*
 * Handles the settings toolbar's back button. It tracks the tap first and then goes up one step in
 * the navigation graph.
 */
package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import de.syvorix.mobile.ui.mynews.settings.SettingsFragment;

public final class ToolbarBackListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public ToolbarBackListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The mask 30 marks the arguments after the event as defaulted, so trackAction uses its
        // own defaults in place of the nulls.
        SettingsFragment.trackAction$default(fragment, TrackingEvent.MY_NEWS_SETTINGS_ACTIONBAR_BACK, null, null, 30);
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
