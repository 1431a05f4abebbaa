/*
 * Handles the toolbar back arrow of the briefing subscriptions by navigating up in the fragment's
 * navigation graph.
 */
package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import de.syvorix.mobile.ui.settingsdetails.briefing.SettingsBriefingAboFragment;

/** The briefing subscriptions' toolbar back: up. */
public final class BriefingBackClickListener implements View.OnClickListener {
    public final SettingsBriefingAboFragment fragment;

    public BriefingBackClickListener(SettingsBriefingAboFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // findNavController looks up the NavController of the navigation host that holds the
        // fragment.
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
