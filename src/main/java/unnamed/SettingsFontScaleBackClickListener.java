package unnamed;

import android.view.View;

import de.syvorix.mobile.ui.settingsdetails.fontscale.SettingsFontScaleFragment;

public final class SettingsFontScaleBackClickListener implements View.OnClickListener {
    public final SettingsFontScaleFragment fragment;

    public SettingsFontScaleBackClickListener(SettingsFontScaleFragment settingsFontScaleFragment) {
        this.fragment = settingsFontScaleFragment;
    }

    @Override
    public final void onClick(View view) {
        PropertyRef<Object>[] properties = SettingsFontScaleFragment.delegatedProperties;
        // Navigation runs first, so a throwing tracker call cannot stop the back navigation.
        NavControllers.find(this.fragment).navigateUp();
        EventDetail.None detail = EventDetail.None.INSTANCE;
        // Records the toolbar back press as a navigation event with no detail.
        Tracker.track(new TrackingEvent(null, null, null, null, EventCategory.NAVIGATION, EventName.SETTINGS_FONTSCALE_ACTIONBAR_BACK, detail, null, null, 399),
                null, null, 14);
    }
}
