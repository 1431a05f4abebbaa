/*
 * Turns a Section and the ids of followed topics into the flat list of adapter models for a
 * section feed, paired with the section's tracking data. Items are appended in a fixed order: at
 * most one alert, then the section header and its follow item, then the models of each cluster in
 * list order. Each cluster's type picks which AdapterModelKt helper adds its rows, and clusters
 * with a missing or unknown type add nothing.
 */
package de.syvorix.mobile.section.util;

import androidx.annotation.NonNull;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import de.syvorix.mobile.base.model.bookmarks.FollowedTopic;
import de.syvorix.mobile.base.model.common.AdapterModel;
import de.syvorix.mobile.base.model.common.AdapterModelKt;
import de.syvorix.mobile.base.model.common.Cluster;
import de.syvorix.mobile.base.model.common.SectionHeader;
import de.syvorix.mobile.base.model.common.Teaser;
import de.syvorix.mobile.base.model.topicOverview.Section;
import de.syvorix.mobile.base.model.topics.FollowTopicItem;
import de.syvorix.mobile.base.model.tracking.Tracking;

import java.util.ArrayList;
import java.util.List;

public final class CombineSectionFeedBiFunc
        implements BiFunction<Section, List<String>, Pair<List<AdapterModel>, Tracking>> {

    @NonNull
    @Override
    public Pair<List<AdapterModel>, Tracking> apply(@NonNull Section section,
                                                    @NonNull List<String> followedTopicIds) {
        // A fresh list per call, so the result never shares items with an earlier call.
        final List<AdapterModel> items = new ArrayList<>();
        
        //laufende Meldung
        final Cluster alertCluster = section.getAlertCluster();
        if (alertCluster != null) {
            List<Teaser> teasers  = alertCluster.getTeaser();
            if(teasers!=null) {
                // firstOrNull yields null for an empty list, so an alert cluster without teasers
                // adds no alert.
                final Teaser teaser = CollectionsKt.firstOrNull(teasers);
                if (teaser != null) {
                    AdapterModelKt.addAlert(items, teaser);
                }
            }
        }

        //section header
        final Teaser sectionHeaderTeaser = section.getDocument();
        // Without a document there is neither a header nor a follow item.
        if (sectionHeaderTeaser != null) {
            final SectionHeader sectionHeader = new SectionHeader(sectionHeaderTeaser.getTeaserImage(),
                    sectionHeaderTeaser.getTitle());
            items.add(sectionHeader);

            //section abobrand teaser
            final String title = sectionHeaderTeaser.getTitle();
            final String brandId = sectionHeaderTeaser.getAboBrandId();
            // The follow item needs a non-blank brand id and a title; for example, a brand id of
            // spaces fails isBlank, and nothing is added.
            if (brandId != null && !StringsKt.isBlank(brandId) && title != null) {
                // Exact string match against the followed ids sets the item's initial followed
                // state.
                final boolean isFollowed = followedTopicIds.contains(brandId);

                // The timestamp is the moment this list is built, not a value taken from the
                // section.
                final FollowedTopic followedTopic = new FollowedTopic(brandId, title,
                        sectionHeaderTeaser.getSharingUrl(), new java.util.Date());
                items.add(new FollowTopicItem(followedTopic, CollectionsKt.emptyList(), isFollowed));
            }
        }

        //cluster
        final List<Cluster> clusters = section.getCluster();
        if (clusters != null) {
            for (Cluster cluster : clusters) {
                final String type = cluster.getType();
                // A switch on a null String would throw NullPointerException, so clusters without
                // a type are skipped first.
                if (type == null) {
                    continue;
                }

                // Every type except panorama adds a headline before its teasers.
                switch (type) {
                    case "panorama": {
                        AdapterModelKt.addPanoramaClusterAdapterModels(items, cluster,
                                cluster.getTeaser());
                        break;
                    }
                    case "newsTopic":
                        AdapterModelKt.addHeadline(items, cluster);
                        AdapterModelKt.addFirstBigRestSmallTeaserAdapterModels(items,
                                cluster.getTeaser());
                        break;
                    case "teaserSearchResults":
                        AdapterModelKt.addHeadline(items, cluster);
                        AdapterModelKt.addMultipleSmallTeaserAdapterModels(items,
                                cluster.getTeaser());
                        break;
                    case "teaser":
                        AdapterModelKt.addHeadline(items, cluster);
                        // Exactly one teaser takes the first-big layout. Two or more, an empty
                        // list or a null list fall through to the multiple-small helper, which
                        // receives that list unchanged.
                        if (cluster.getTeaser() != null && cluster.getTeaser().size() == 1) {
                            AdapterModelKt.addFirstBigRestSmallTeaserAdapterModels(items,
                                    cluster.getTeaser());
                        } else {
                            AdapterModelKt.addMultipleSmallTeaserAdapterModels(items,
                                    cluster.getTeaser());
                        }
                        break;
                    // Unknown types are dropped silently, and later clusters are still processed.
                    default:
                        break;
                }
            }
        }
        // The tracking value is taken as the section returns it, even when the item list is empty.
        return new Pair<>(items, section.getTracking());
    }
}
