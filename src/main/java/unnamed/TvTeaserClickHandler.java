package unnamed;

import de.syvorix.common.model.remote.Teaser;
import de.syvorix.common.model.remote.Video;
import de.syvorix.mobile.tracking.media.TrackingSource;
import de.syvorix.mobile.ui.tv.TvFragment;

/**
 * Handles a six-argument teaser click on the TV screen.
 */
public final class TvTeaserClickHandler implements rr3 {
    public final TvFragment fragment;

    public TvTeaserClickHandler(TvFragment tvFragment) {
        this.fragment = tvFragment;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        Video video = (Video) obj;
        Teaser content = (Teaser) obj2;
        TrackingSource source = (TrackingSource) obj3;
        TrackingContext trackingContext = (TrackingContext) obj4;
        String firstText = (String) obj5;
        String secondText = (String) obj6;
        kx4<Object>[] properties = TvFragment.$$delegatedProperties;
        // These calls throw for null video, content or trackingContext before any tracking
        // happens.
        video.getClass();
        content.getClass();
        trackingContext.getClass();
        // Tracking is dispatched before navigation, so the event is recorded even if opening the
        // teaser fails.
        TrackingDispatcher.dispatch(trackingContext, null, null, 14);
        TeaserType type = content.getType();
        String id = content.getId();
        TeaserNavigation.open(this.fragment, type, id, null, null, 28);
        return gra.a;
    }
}
