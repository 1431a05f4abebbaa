package unnamed;

import android.os.Bundle;
import android.view.View;

import de.syvorix.mobile.ui.mynews.MyNewsFragment;
import de.syvorix.mobile.ui.mynews.settings.SettingsFragment;
import de.syvorix.mobile.ui.settingsdetails.disclaimer.DisclaimerType;

public final class NavigationClickListener2 implements View.OnClickListener {
    public final int kind;
    public final pm3 host;

    public NavigationClickListener2(int kind, pm3 host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 tracks the tap, then opens My News settings with empty arguments; any other kind
        // shows the privacy policy disclaimer.
        switch (kind) {
            case 0 -> {
                var f = (MyNewsFragment) host;
                var action = new TrackingData(null, null, null, null, TrackingCategory.NAVIGATION, TrackingEvent.SETTINGS, null, null, null, 463);
                Tracker.track(action, null, TrackingScreen.MY_NEWS, 10);
                he6 navController = ek8.a(f);
                Bundle args = vk0.a(new c37[0]);
                navController.getClass();
                navController.d(R.id.navigationMyNewsSettings, args, null, null);
            }
            default -> {
                var f = (SettingsFragment) host;
                f.showDisclaimer(DisclaimerType.PRIVACY_POLICY, TrackingEvent.MY_NEWS_SETTINGS_PRIVACY);
            }
        }
    }
}
