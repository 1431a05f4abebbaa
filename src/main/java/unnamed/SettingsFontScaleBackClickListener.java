/*
 * Handles the back tap in the font-scale settings screen's action bar. It navigates up one level
 * through the fragment's nav controller, then records a navigation tracking event for the tap.
 */
package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.reflect.KProperty;

import de.syvorix.mobile.ui.settingsdetails.fontscale.SettingsFontScaleFragment;

public final class SettingsFontScaleBackClickListener implements View.OnClickListener {
    public final SettingsFontScaleFragment fragment;

    public SettingsFontScaleBackClickListener(SettingsFontScaleFragment settingsFontScaleFragment) {
        this.fragment = settingsFontScaleFragment;
    }

    @Override
    public final void onClick(View view) {
        KProperty<Object>[] properties = SettingsFontScaleFragment.propertyDelegates;
        NavHostFragment.findNavController(this.fragment).navigateUp();
        NewsAction detail = null;
        Tracker.track(new TrackingEventParams(null, null, null, null, TrackingCategory.NAVIGATION, TrackingEvent.SETTINGS_FONTSCALE_ACTIONBAR_BACK, detail, null, null, 399),
                null, null, 14);
    }
}
