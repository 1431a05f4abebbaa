/*
 * Handles a click on a search result teaser. Given a click context, it fetches the teaser's
 * tracking pixels, records the click, and sends an "internal_search_result.click" analytics event
 * built from the current page and search query. It then navigates to the teaser's destination
 * using its content type, id and external URL.
 */
package unnamed;

import android.os.Build;

import androidx.navigation.fragment.NavHostFragment;

import de.syvorix.common.model.remote.Teaser;
import de.syvorix.common.model.remote.Tracking;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import timber.log.Timber;

public final class TeaserClickHandler implements Function4 {
    public final SearchResultPageFragment fragment;

    public TeaserClickHandler(SearchResultPageFragment searchResultFragment) {
        this.fragment = searchResultFragment;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        PianoContent piano;
        PianoContent.PageInfo page;
        PianoContent piano2;
        PianoContent.PageInfo page2;
        Teaser teaser = (Teaser) o;
        Integer position = (Integer) o2;
        TrackingEventParams clickContext = (TrackingEventParams) o3;
        SearchResultPageFragment searchResultFragment = this.fragment;
        String query = ((SearchViewModel) searchResultFragment.args.getValue()).query;
        SearchResultAdapter searchResultAdapter = searchResultFragment.adapter;
        // The adapter must be initialized before a click is handled; otherwise this throws before
        // any tracking or navigation.
        if (searchResultAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchResultAdapter");
            throw null;
        }
        // The query forms the search page params for the event.
        SearchMetadata params = new SearchMetadata(query);
        ContentType contentType = teaser.getContentType();
        String title = teaser.getTitle();
        TeaserInfo teaserData = new TeaserInfo(title, contentType, null, false);
        // All tracking is skipped when no click context comes with the click, and navigation still
        // follows.
        if (clickContext != null) {
            TrackingState trackingComponent = searchResultFragment.selectableFragment.getTrackingStateLazy().getValue();
            TeaserTracker teaserTracker = trackingComponent.getTeaserTracker();
            if (teaserTracker != null) {
                teaserTracker.fetchTrackingPixels(teaser);
            }
            AnalyticsTracker trackingEventBuilder = trackingComponent.getAnalyticsTracker();
            if (trackingEventBuilder != null) {
                Tracker.track(clickContext, teaser, null, 0);
            }
            AnalyticsTracker trackingEventBuilder2 = trackingComponent.getAnalyticsTracker();
            if (trackingEventBuilder2 != null) {
                PageParams trackingContext = trackingComponent.getCurrentPage();
                Tracking tracking2 = trackingContext != null ? trackingContext.getTracking() : null;
                PageDisplayInfo pageContext2 = trackingContext != null ? trackingContext.getDisplayInfo() : null;
                // The analytics event is sent only when the current page has both a Piano page and
                // display info.
                if (tracking2 != null && (piano2 = tracking2.getPiano()) != null && (page2 = piano2.getPage()) != null && pageContext2 != null) {
                    Tracking tracking3 = teaser.getTracking();
                    // The teaser's own Piano page title becomes the "click" parameter when it has
                    // one.
                    PianoContent.PageInfo pageInfo = (tracking3 == null || (piano = tracking3.getPiano()) == null || (page = piano.getPage()) == null) ? null : page;
                    // A LinkedHashSet keeps parameters in insertion order and drops duplicates.
                    LinkedHashSet eventParams = new LinkedHashSet();
                    if (pageInfo != null) {
                        eventParams.add(AnalyticsTracker.Companion.param("click", pageInfo.getTitle()));
                    }
                    TrackingEvent trackingEvent = clickContext.event;
                    String trackingName = trackingEvent != null ? trackingEvent.trackingName : null;
                    NewsAction newsAction = clickContext.action;
                    // The "function" and "function_detail" values may be null when the context has
                    // no event or action.
                    eventParams.addAll(Arrays.asList(AnalyticsTracker.Companion.param("function", trackingName), AnalyticsTracker.Companion.param("function_detail", newsAction != null ? newsAction.getLabel() : null)));
                    AnalyticsTracker.Companion.addPageParams(eventParams, page2, params, pageContext2);
                    eventParams.addAll(Arrays.asList(new EventParam[]{AnalyticsTracker.Companion.param("manufacturer", Build.MANUFACTURER), AnalyticsTracker.Companion.param("device_year", 9999)}));
                    AnalyticsTracker.Companion.addCommonParams(eventParams);
                    EventSender eventSink = trackingEventBuilder2.getEventSender();
                    if (StringsKt.isBlank("internal_search_result.click")) {
                        Timber.e("Event name should be filled");
                        return null;
                    }
                    // The event receives an unmodifiable view of the parameter set.
                    eventSink.send(new AnalyticsEvent("internal_search_result.click", Collections.unmodifiableSet(eventParams)));
                }
            }
        }
        // Navigation runs on every path except the early return above.
        DeepLinkNavigator.navigateTo(NavHostFragment.findNavController(searchResultFragment), searchResultFragment.requireContext(), teaser.getContentType(), teaser.getId(), teaser.getExternalUrl(), teaserData, teaser.getTitle(), null, null);
        return Unit.INSTANCE;
    }
}
