package unnamed;

import android.view.View;

import de.syvorix.mobile.ui.mynews.MyNewsFragment;
import de.syvorix.mobile.ui.mynews.settings.SettingsFragment;
import de.syvorix.mobile.ui.settingsdetails.disclaimer.DisclaimerType;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final pm3 target;

    public NavigationClickListener(int action, pm3 target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 needs a MyNewsFragment target; any other value needs a SettingsFragment, or the
        // cast throws.
        switch (this.action) {
            case 0:
                pm3 fragment = (MyNewsFragment) this.target;
                kx4<Object>[] properties = MyNewsFragment.delegatedProperties;
                // Posts BOOKMARK_DELETE_RESULT with the value false.
                fragment.v().f0(vk0.a(new c37<>("BOOKMARK_DELETE_RESULT", Boolean.FALSE)));
                return;
            default:
                ((SettingsFragment) this.target).showDisclaimer(DisclaimerType.IMPRINT, TrackingEvent.MY_NEWS_SETTINGS_IMPRINT);
                return;
        }
    }
}
