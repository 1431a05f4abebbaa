/*
 * Used as a Function1 callback that receives a UriTemplate and writes tracking values into it. It
 * changes the template in place and returns Unit, not an expanded string.
 */
package unnamed;

import com.damnhandy.uri.template.UriTemplate;

import de.syvorix.common.model.remote.Teaser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Fills a teaser's pixel template: the teaser tracker's params first, then the teaser's id. */
public final class TeaserTemplateParams implements Function1 {
    public final TeaserTracker tracker;
    public final Teaser teaser;
    public final Common common;

    public TeaserTemplateParams(TeaserTracker tracker, Teaser teaser, Common common) {
        this.tracker = tracker;
        this.teaser = teaser;
        this.common = common;
    }

    @Override
    public final Object invoke(Object obj) {
        UriTemplate template = (UriTemplate) obj;
        tracker.addTrackingParams(template);
        // This runs after the tracker's params are set, so if the tracker also set a teaserId,
        // this teaser's own id replaces it.
        template.set("teaserId", teaser.getId());
        return Unit.INSTANCE;
    }
}
