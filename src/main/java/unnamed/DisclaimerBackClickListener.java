/*
 * Handles a click on the disclaimer screen's back control. It navigates up through the fragment's
 * NavController, then records a navigation tracking event for that back press.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.reflect.KProperty;

import de.syvorix.mobile.ui.settingsdetails.disclaimer.DisclaimerFragment;

public final class DisclaimerBackClickListener implements View.OnClickListener {
    public final DisclaimerFragment fragment;

    public DisclaimerBackClickListener(DisclaimerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DisclaimerFragment this$0 = this.fragment;
        KProperty<Object>[] delegatedProperties = DisclaimerFragment.bindingProperties;

        NavController navController = NavHostFragment.findNavController(this$0);

        // Navigation happens before tracking, so an exception from Tracker.track cannot keep the
        // user on the screen.
        navController.navigateUp();

        TrackingCategory category = TrackingCategory.NAVIGATION;
        TrackingEvent event = TrackingEvent.SETTINGS_DISCLAIMER_ACTIONBAR_BACK;
        NewsAction.ClickAction action = NewsAction.ClickAction.CLICK;

        // Only category, event and action are filled in; every other field of the params and both
        // extra track arguments are null.
        Tracker.track(new TrackingEventParams(null, null, null, null, category, event, action, null, null, 399), null, null, 14);
    }
}
