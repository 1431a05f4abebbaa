package unnamed;

import android.view.View;

import de.syvorix.mobile.ui.settingsdetails.licence.SettingsLicenceFragment;

public final class SettingsLicenceBackClickListener implements View.OnClickListener {
    public final SettingsLicenceFragment fragment;

    public SettingsLicenceBackClickListener(SettingsLicenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        KProperty<Object>[] propertyDelegates = SettingsLicenceFragment.propertyDelegates;
        ek8.a(this.fragment).g();
        NewsAction.ClickAction action = NewsAction.ClickAction.INSTANCE;
        Tracker.track(new TrackingRequest(null, null, null, null, TrackingCategory.NAVIGATION, TrackingEvent.SETTINGS_LICENCE_ACTIONBAR_BACK, action, PlaceholderState.Ready.INSTANCE, null, 271), null, null, 14);
    }
}
