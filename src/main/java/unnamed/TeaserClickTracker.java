package unnamed;

import de.syvorix.common.model.remote.Teaser;

/**
 * Tracks a click on a match of the home page's match bar as a navigation to the match.
 */
public final class TeaserClickTracker {
    public static void track(Match match, Teaser teaser, Integer position) {
        Tracker.track(new TrackingEventParams(ModuleGroupType.GROUP_CONTENT, null, null, match.getMatchId(),
                TrackingCategory.NAVIGATION, TrackingEvent.HOME_MATCH_BAR, null, null, position, 0), teaser, null, 0);
    }
}
