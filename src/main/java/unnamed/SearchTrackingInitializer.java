/*
 * Fills a URI template with tracking parameters: the tracker's common ones first, then search
 * parameters and result count when present.
 */
package unnamed;

import com.damnhandy.uri.template.UriTemplate;

import de.syvorix.common.model.remote.Tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchTrackingInitializer implements Function1 {
    public final TeaserTracker tracker;
    public final Tracking tracking;

    public SearchTrackingInitializer(TeaserTracker teaserTracker, Tracking tracking) {
        this.tracker = teaserTracker;
        this.tracking = tracking;
    }

    @Override
    public final Object invoke(Object obj) {
        UriTemplate params = (UriTemplate) obj;
        tracker.addTrackingParams(params);
        Common common = tracking.getCommon();
        // A missing common block or a null value simply leaves that template variable unset.
        if (common != null) {
            String searchParams = common.getSearchParams();
            if (searchParams != null) {
                params.set("searchParams", searchParams);
            }
            Number resultCount = common.getResultCount();
            if (resultCount != null) {
                // The count is set as an int, so a larger number is narrowed by intValue.
                params.set("searchResultsCount", resultCount.intValue());
            }
        }
        return Unit.INSTANCE;
    }
}
