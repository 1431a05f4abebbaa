/*
 * Six-argument callback bound to a TvFragment that opens the clicked teaser through
 * TeaserNavigator.openTeaser, passing the fragment, the teaser and the tracking context. The
 * video, source and two strings never reach the navigator, and the result is always Unit.INSTANCE.
 */
package unnamed;

import de.syvorix.common.model.remote.Teaser;
import de.syvorix.common.model.remote.Video;
import de.syvorix.mobile.tracking.media.TrackingSource;
import de.syvorix.mobile.ui.tv.TvFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function6;

public final class TvTeaserClickHandler implements Function6<Video, Teaser, TrackingSource, TrackingContext, String, String, Unit> {
    public final TvFragment fragment;

    public TvTeaserClickHandler(TvFragment tvFragment) {
        this.fragment = tvFragment;
    }

    @Override
    public final Unit invoke(Video video, Teaser content, TrackingSource source, TrackingContext trackingContext, String firstText, String secondText) {
        // These calls throw for null video, content or trackingContext before the teaser opens.
        video.getClass();
        content.getClass();
        trackingContext.getClass();
        TeaserNavigator.openTeaser(this.fragment, content, trackingContext);
        return Unit.INSTANCE;
    }
}
