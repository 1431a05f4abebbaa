/*
 * Supplies a page's tracking items. One item is built lazily from the constructor's factory,
 * tracking data and items, and up to two more are built on each call from the remote Tracking data
 * and SDK handles held by the factory's tracker. getTrackingItems fills three slots and drops the
 * null ones, while getContentItems exposes only the lazily built item.
 */
package unnamed;

import com.torvetia.app.sdk.AppSdk;

import de.syvorix.common.model.remote.Tracking;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class TrackingItemsProvider implements TrackingSource {
    /**
     * Built once, on first access, by ChannelDetailsProvider; its value may be null, and both
     * public methods then leave it out.
     */
    public final Lazy lazyAdSlot;
    public final String pageName;
    public final Tracking tracking;
    public final TrackingRequestFactory factory;

    public TrackingItemsProvider(TrackingRequestFactory trackingRequestFactory, Tracking tracking, boolean z, List<DetailItem> items, String pageName) {
        this.factory = trackingRequestFactory;
        this.tracking = tracking;
        this.pageName = pageName;
        ChannelDetailsProvider channelDetailsProvider = new ChannelDetailsProvider(trackingRequestFactory, tracking, z, items);
        this.lazyAdSlot = LazyKt.lazy(channelDetailsProvider);
    }

    @Override
    public final List<ContentItem> getContentItems() {
        MediaAnalyticsTracker mediaAnalyticsTracker = (MediaAnalyticsTracker) this.lazyAdSlot.getValue();
        // Returns a one-element list when the lazy value exists, otherwise the shared empty list.
        return mediaAnalyticsTracker != null ? CollectionIndex.listOf(mediaAnalyticsTracker) : EmptyLists.EMPTY;
    }

    @Override
    public final ArrayList getTrackingItems() {
        // Three fixed slots, in order: the lazy item, the AppSdk-backed item, and the item built
        // from tracking config and templates. Null slots are filtered out, so the result holds
        // zero to three items.
        TrackingItem[] trackingItems = new TrackingItem[3];
        trackingItems[0] = (MediaAnalyticsTracker) this.lazyAdSlot.getValue();
        Tracking tracking = this.tracking;
        NielsenItem nielsenItem = null;
        NielsenTrackingData nielsen = tracking != null ? tracking.getNielsen() : null;
        TrackingRequestFactory trackingRequestFactory = this.factory;
        NielsenHolder nielsenHolder = trackingRequestFactory.tracker.nielsen;
        AppSdk appSdk = nielsenHolder != null ? nielsenHolder.appSdk : null;
        // The second slot needs both an SDK instance from the tracker and tracking data for it.
        // The content and additional content are mapped separately, and each may be null.
        if (appSdk != null && nielsen != null) {
            NielsenTrackingData.Content c = nielsen.getContent();
            NielsenTrackingData2.Content mostViewedModel = c != null ? MostViewedMapperKt.toMostViewedModel(c) : null;
            NielsenTrackingData.Content addContent = nielsen.getAddContent();
            nielsenItem = new NielsenItem(appSdk, new NielsenTrackingData2(mostViewedModel, addContent != null ? MostViewedMapperKt.toMostViewedModel(addContent) : null));
        }
        trackingItems[1] = nielsenItem;
        ZdfTrackingItem zdfTrackingItem = null;
        ZdfTrackingData d = tracking != null ? tracking.getZdfTrackingData() : null;
        // The third slot depends only on the tracker field being set. Missing tracking data leaves
        // its metadata null instead of skipping the item.
        if (trackingRequestFactory.tracker.zdf != null) {
            String sdkVersion = trackingRequestFactory.repository.sdkVersion();
            TrackerMetadata trackerMetadata = null;
            if (d != null) {
                ZdfTrackingConfig config = d.getConfig();
                IoConfig ioConfig;
                if (config != null) {
                    Integer id = config.getId();
                    // Widens the integer id to a Long and keeps null when it is absent; for
                    // example, 42 becomes 42L.
                    Long l = id != null ? Long.valueOf(id.intValue()) : null;
                    ioConfig = new IoConfig(l);
                } else {
                    ioConfig = null;
                }
                ZdfTemplates templates = d.getTemplates();
                IoTemplates ioTemplates = templates != null ? new IoTemplates(templates.getPageTemplate(), templates.getClickTemplate(), templates.getMediaTemplate(), templates.getSearchTemplate(), templates.getErrorTemplate()) : null;
                trackerMetadata = new TrackerMetadata(ioConfig, ioTemplates);
            }
            // The SDK info is always built with 1 and the repository's reported SDK version.
            SdkInfo sdkInfo = new SdkInfo(1, sdkVersion);
            WebClient webClient = trackingRequestFactory.settings;
            String str = this.pageName;
            zdfTrackingItem = new ZdfTrackingItem(trackerMetadata, str, sdkInfo, webClient);
        }
        trackingItems[2] = zdfTrackingItem;
        return ArrayUtils.filterNotNull(trackingItems);
    }
}
