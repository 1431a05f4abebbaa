package unnamed;

import android.os.Build;

import de.syvorix.common.model.remote.Teaser;
import de.syvorix.common.model.remote.Tracking;
import de.syvorix.mobile.App;

import java.util.Collections;
import java.util.LinkedHashSet;

import org.threeten.bp.ZonedDateTime;

/**
 * Handles a click on a search-result teaser: it builds the teaser data, sends click tracking when
 * a click context is given, and then navigates.
 */
public final class TeaserClickHandler implements ComposableItemFunction {
    public final SearchResultFragment fragment;

    public TeaserClickHandler(SearchResultFragment searchResultFragment) {
        this.fragment = searchResultFragment;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        PianoContent piano;
        PianoContent.PageInfo page;
        PianoContent piano2;
        PianoContent.PageInfo page2;
        // The first argument is the teaser, the third its position and the fourth the click
        // context. The second argument is not read.
        Teaser teaser = (Teaser) o;
        Integer position = (Integer) o2;
        ClickContext clickContext = (ClickContext) o3;
        SearchResultFragment searchResultFragment = this.fragment;
        String query = ((SearchState) searchResultFragment.args.getValue()).query;
        SearchResultAdapter searchResultAdapter = searchResultFragment.searchResultAdapter;
        // The adapter must be set before any click arrives, or this throws.
        if (searchResultAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchResultAdapter");
            throw null;
        }
        // The size of the current list, the query and the position together form the search page
        // params for the event.
        int itemCount = searchResultAdapter.differ.currentList.size();
        SearchPageInfo.Params params = new SearchPageInfo.Params(query, itemCount, position);
        ContentType type = teaser.getType();
        ContentKind contentType = teaser.getContentType();
        TeaserType teaserFormat = teaser.getTeaserFormat();
        String title = teaser.getTitle();
        Infoline infoline = teaser.getInfoline();
        Label label = teaser.getLabel();
        Footline footline = teaser.getFootline();
        String externalUrl = teaser.getExternalUrl();
        ZonedDateTime editorialDate = teaser.getEditorialDate();
        TeaserData teaserData = new TeaserData(type, contentType, teaserFormat, title, infoline, label, footline, externalUrl, editorialDate, false);
        // Without a click context no tracking is sent, but navigation below still happens.
        if (clickContext != null) {
            TrackingComponent trackingComponent = App.Companion.component().trackingComponent();
            TeaserTracker teaserTracker = trackingComponent.teaserTracker;
            if (teaserTracker != null) {
                teaserTracker.fetchTrackingPixels(teaser);
            }
            TrackingEventBuilder trackingEventBuilder = trackingComponent.trackingEventBuilder;
            if (trackingEventBuilder != null) {
                trackingEventBuilder.sendSelfPromotionClick(trackingComponent.trackingContext, teaser, clickContext);
            }
            TrackingEventBuilder trackingEventBuilder2 = trackingComponent.trackingEventBuilder;
            if (trackingEventBuilder2 != null) {
                TrackingContext trackingContext = trackingComponent.trackingContext;
                Tracking tracking2 = trackingContext != null ? trackingContext.tracking : null;
                PageContext pageContext2 = trackingContext != null ? trackingContext.pageContext : null;
                // The search click event is sent only when the tracking context has a Piano page
                // and a page context. The teaser's own Piano page is optional and only adds click
                // params.
                if (tracking2 != null && (piano2 = tracking2.getPiano()) != null && (page2 = piano2.getPage()) != null && pageContext2 != null) {
                    Tracking tracking3 = teaser.getTracking();
                    PianoContent.PageInfo pageInfo = (tracking3 == null || (piano = tracking3.getPiano()) == null || (page = piano.getPage()) == null) ? null : page;
                    // A LinkedHashSet keeps params in insertion order and drops duplicates.
                    LinkedHashSet eventParams = new LinkedHashSet();
                    if (pageInfo != null) {
                        TrackingEventBuilder.addClickParams(eventParams, pageInfo, null);
                    }
                    TrackingEvent trackingEvent = clickContext.trackingEvent;
                    String trackingName = trackingEvent != null ? trackingEvent.trackingName : null;
                    NewsAction newsAction = clickContext.newsAction;
                    TrackingEventBuilder.addFunctionParams(eventParams, trackingName, newsAction != null ? newsAction.getLabel() : null);
                    TrackingEventBuilder.addPageParams(eventParams, page2, params, pageContext2);
                    eventParams.addAll(ArrayExtensions.toList(new TrackingParam[]{TrackingEventBuilder.createParam("manufacturer", Build.MANUFACTURER), TrackingEventBuilder.createParam("device_year", 9999)}));
                    TrackingEventBuilder.addDefaultContainFlags(eventParams);
                    EventSink eventSink = trackingEventBuilder2.eventSink;
                    if (StringExtensions.isBlank("internal_search_result.click")) {
                        DebugAssert.fail("Event name should be filled");
                        return null;
                    }
                    // The sink receives an unmodifiable view of the params.
                    eventSink.send(new EventPayload("internal_search_result.click", Collections.unmodifiableSet(eventParams)));
                }
            }
        }
        // Navigation runs whether or not any tracking was sent.
        Navigator.navigateToTeaser(searchResultFragment, teaser.getType(), teaser.getId(), teaser.getExternalUrl(), teaserData, teaser.getTitle());
        return Unit.INSTANCE;
    }
}
