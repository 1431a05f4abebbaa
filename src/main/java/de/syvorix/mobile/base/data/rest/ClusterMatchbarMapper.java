/*
 * Turns a loaded Matchbar into a Single of ClusterMatchbar for one cluster, and is used as the
 * flatMap step after the matchbar request in ClusterRefreshManager. It sorts the matches by match
 * date with MatchDateComparator and wraps each one in a MatchAdapterModel. It copies the cluster's
 * name, URL and refresh period into the result, so the result carries the same URL key the cluster
 * was stored under.
 */
package de.syvorix.mobile.base.data.rest;

import io.reactivex.functions.Function;
import io.reactivex.Single;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import de.syvorix.mobile.base.model.common.Cluster;
import de.syvorix.mobile.base.model.topics.fbwc.ClusterMatchbar;
import de.syvorix.mobile.base.model.topics.fbwc.Match;
import de.syvorix.mobile.base.model.topics.fbwc.MatchAdapterModel;
import de.syvorix.mobile.base.model.topics.fbwc.Matchbar;
import de.syvorix.mobile.base.model.topics.fbwc.MatchbarItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the Cluster it was built for, so one instance serves only that cluster's requests.
 */
final class ClusterMatchbarMapper<T, R> implements Function {

  final Cluster cluster;

  @Override
  public Object apply(Object value) {
    return apply((Matchbar) value);
  }

  public final Single<ClusterMatchbar> apply(final Matchbar matchBar) {

    Intrinsics.checkParameterIsNotNull(matchBar, "matchBar");
    List sorted;
    List models;
    // A null match list skips both the sorting and the wrapping and leaves models null. For
    // example, matches dated third, first and second come out as models in the order first,
    // second, third.
    List matches = matchBar.getMatches();
    if (matches != null && (sorted = CollectionsKt.sortedWith((Iterable) matches,
      (Comparator) new MatchDateComparator())) != null) {
      Iterable sortedMatches = (Iterable) sorted;
      // The sorted result is already a List, so its size sets the capacity; 10 is used only for an
      // input that is not a Collection.
      Collection adapterModels = (Collection) new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedMatches, 10));
      Iterator iterator = sortedMatches.iterator();
      while (iterator.hasNext()) {
        adapterModels.add(new MatchAdapterModel((Match) iterator.next()));
      }
      models = (List) adapterModels;
    } else {
      models = null;
    }
    // A missing match list falls back to CollectionsKt.emptyList() instead of passing null on.
    List items = models != null ? models : CollectionsKt.emptyList();
    // The result is already complete, so it is wrapped with Single.just and the flatMap adds no
    // further request.
    return Single.just(new ClusterMatchbar(this.cluster.getName(), this.cluster.getUrl(), this.cluster.getRefresh(),
      new MatchbarItem(items)));
  }

  ClusterMatchbarMapper(Cluster cluster) {
    this.cluster = cluster;
  }
}
