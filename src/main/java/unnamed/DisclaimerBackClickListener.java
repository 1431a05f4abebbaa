package unnamed;

import android.view.View;

import de.syvorix.mobile.ui.settingsdetails.disclaimer.DisclaimerFragment;

public final class DisclaimerBackClickListener implements View.OnClickListener {
    public final DisclaimerFragment fragment;

    public DisclaimerBackClickListener(DisclaimerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DisclaimerFragment this$0 = this.fragment;
        InjectedLazyDelegate<Object>[] delegatedProperties = DisclaimerFragment.bindingProperties;

        NavController navController = NavControllerProvider.get(this$0);

        // Tracking runs after navigateUp() whatever that returns, so the tap is recorded even if
        // there was nothing to go back to.
        navController.navigateUp();

        TrackingCategory category = TrackingCategory.NAVIGATION;
        TrackingEvent event = TrackingEvent.SETTINGS_DISCLAIMER_ACTIONBAR_BACK;
        NewsAction.ClickAction action = NewsAction.ClickAction.NONE;

        Tracker.track(new TrackingParams(null, null, null, null, category, event, action, null, null, 399), null, null, 14);
    }
}
