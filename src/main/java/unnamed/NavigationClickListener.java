/*
 * One click listener class serves two fragments, and action chooses the behaviour. Action 0 treats
 * target as MyNewsFragment and posts a BOOKMARK_DELETE result carrying false to its child fragment
 * manager. Any other action treats target as SettingsFragment and shows the imprint disclaimer
 * with its tracking event.
 */
package unnamed;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import kotlin.Pair;
import kotlin.reflect.KProperty;

import de.syvorix.mobile.ui.mynews.MyNewsFragment;
import de.syvorix.mobile.ui.mynews.settings.SettingsFragment;
import de.syvorix.mobile.ui.settingsdetails.disclaimer.DisclaimerType;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final Fragment target;

    public NavigationClickListener(int action, Fragment target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each cast follows action, so pairing an action with the other fragment type throws
        // ClassCastException.
        switch (this.action) {
            case 0:
                Fragment fragment = (MyNewsFragment) this.target;
                KProperty<Object>[] properties = MyNewsFragment.$$delegatedProperties;
                fragment.getChildFragmentManager().setFragmentResult("BOOKMARK_DELETE", BundleKt.bundleOf(new Pair<>("BOOKMARK_DELETE_RESULT", Boolean.FALSE)));
                return;
            default:
                ((SettingsFragment) this.target).showDisclaimer(DisclaimerType.IMPRINT, TrackingEvent.MY_NEWS_SETTINGS_IMPRINT);
                return;
        }
    }
}
