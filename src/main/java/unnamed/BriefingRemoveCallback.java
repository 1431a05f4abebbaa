/*
 * Handles a briefing's button by logging an unsubscribe click event, then asking the fragment's
 * view model to toggle that briefing's subscription.
 */
package unnamed;

import de.syvorix.mobile.ui.settingsdetails.briefing.SettingsBriefingAboFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A briefing's button: switches its subscription, tracked. */
public final class BriefingRemoveCallback implements Function1 {
    public final SettingsBriefingAboFragment fragment;

    public BriefingRemoveCallback(SettingsBriefingAboFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object subscription) {
        Tracker.track(new TrackingEventParams(null, null, null, null, TrackingCategory.ACTION,
                TrackingEvent.SETTINGS_ABO_UNSUBSCRIBE_ALERT, NewsAction.ClickAction.CLICK, null, null, 399), null, null, 14);
        // toggle is the same call the subscribe callback makes; only the tracked event differs,
        // and the item must be a SubscriptionItem or the cast fails.
        fragment.getViewModel().toggle((SubscriptionItem) subscription);
        return Unit.INSTANCE;
    }
}
