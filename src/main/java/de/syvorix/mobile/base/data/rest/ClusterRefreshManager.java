/*
 * Keeps one entry per cluster URL and reloads each cluster's details on a timer, publishing the
 * whole map through a BehaviorSubject after every successful load. addRefreshableCluster stores a
 * cluster and starts its timer at once. startIntervalRefresh restarts timers for every stored
 * cluster, and stopIntervalRefresh and clearRefreshableClusters cancel them. Each tick goes
 * through loadClusterDetails, the repository call and ClusterMatchbarMapper. Only the type
 * "matchBar" produces data; other types give an error that is logged and dropped.
 */
package de.syvorix.mobile.base.data.rest;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import de.syvorix.mobile.base.model.common.Cluster;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;

/**
 * A ClusterRefreshManager fetches additional Cluster details based on the Cluster URL.
 *
 * The available details of a Cluster are determined by the type of the Cluster.
 */
public final class ClusterRefreshManager {

  private final NewsRepository newsRepository;

  /**
   * Keyed by cluster URL; a cluster whose URL is null is never stored.
   */
  private final ConcurrentMap<String, Cluster> clusterMap = new ConcurrentHashMap<>();

  /**
   * Starts with an empty map so new subscribers get a value at once. It is serialized because
   * onNext is called from io threads of several cluster timers.
   */
  private final Subject<Map<String, Cluster>> subject = BehaviorSubject.<Map<String, Cluster>>createDefault(MapsKt.emptyMap()).toSerialized();

  private final CompositeDisposable disposables = new CompositeDisposable();

  public ClusterRefreshManager(final NewsRepository newsRepository) {

    Intrinsics.checkParameterIsNotNull(newsRepository, "newsRepository");

    this.newsRepository = newsRepository;
  }

  public final NewsRepository getNewsRepository() {
    return this.newsRepository;
  }

  public final Subject<Map<String, Cluster>> getSubject() {
    return this.subject;
  }

  /**
   * Adds one subscription per stored cluster to the same CompositeDisposable that
   * stopIntervalRefresh clears.
   */
  public final void startIntervalRefresh() {

    for (Map.Entry<String, Cluster> it : clusterMap.entrySet()) {
      disposables.add(subscribeToClusterUpdates(it.getValue()));
    }
  }

  public final void stopIntervalRefresh() {

    // clear() disposes the current subscriptions but keeps the composite usable, so later add
    // calls still track new subscriptions.
    disposables.clear();
  }

  public final void clearRefreshableClusters() {

    // Timers are cancelled before the map is emptied.
    stopIntervalRefresh();
    clusterMap.clear();
  }

  public final void addRefreshableCluster(final Cluster cluster) {

    Intrinsics.checkParameterIsNotNull(cluster, "cluster");

    String url = cluster.getUrl();

    if (url != null) {

      // A second cluster with an already stored URL is ignored, and the first one stays.
      if (clusterMap.containsKey(url)) {
        return;
      }

      clusterMap.put(url, cluster);
      // Subscribes right away, even if startIntervalRefresh has not been called or
      // stopIntervalRefresh was called last.
      disposables.add(subscribeToClusterUpdates(cluster));
    }
  }

  private Disposable subscribeToClusterUpdates(final Cluster cluster) {

    // Reload the cluster right away and then every refresh period; failed loads are logged and skipped.
    final Observable updates = Observable.interval(0L, cluster.getRefresh(), TimeUnit.SECONDS)
      .observeOn(io.reactivex.schedulers.Schedulers.io())
      .flatMap(new Function<Long, Observable<? extends Cluster>>() {

        public final Observable apply(final Long it) {
          Intrinsics.checkParameterIsNotNull(it, "it");
          // Errors are logged and turned into an empty stream inside the flatMap, so one failed
          // load does not end the interval. For example, with a refresh of 60, loads still run at
          // 0, 60 and 120 seconds.
          return loadClusterDetails(cluster).toObservable()
            .doOnError((Consumer) ClusterDetailsErrorLogger.INSTANCE)
            .onErrorResumeNext((ObservableSource) Observable.empty());
        }
      });

    final class ClusterUpdateHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

      @Override
      public Object invoke(Object value) {
        invoke((Cluster) value);
        return Unit.INSTANCE;
      }

      public final void invoke(Cluster updated) {
        if (updated.getUrl() != null) {
          // replace only overwrites a key that is still present, so a load that finishes after
          // clearRefreshableClusters does not put the cluster back.
          clusterMap.replace(updated.getUrl(), updated);
        }
        // Emits the live concurrent map itself, which later updates keep changing, and it emits
        // even when nothing was replaced.
        getSubject().onNext(clusterMap);
      }

      ClusterUpdateHandler() {
        super(1);
      }
    }

    kotlin.jvm.functions.Function1 onNext = new ClusterUpdateHandler();
    // The error callback is reached only by errors that escape the per-tick recovery above;
    // completion does nothing.
    return io.reactivex.rxkotlin.SubscribersKt.subscribeBy(updates, (kotlin.jvm.functions.Function1) ClusterRefreshErrorLogger.INSTANCE, () -> Unit.INSTANCE, onNext);
  }

  private Single<Cluster> loadClusterDetails(final Cluster cluster) {

    String type = cluster.getType();
    // Only the exact type string "matchBar" gets past this check; a null or any other type yields
    // IllegalStateException.
    if ((type == null || type.hashCode() != 296884238 || !type.equals("matchBar"))) {
      Single error = Single.error(new IllegalStateException("Cluster type not supported"));
      Intrinsics.checkExpressionValueIsNotNull(error, "Single.error(IllegalStat\u2026ter type not supported\"))");
      return error;
    }
    String url = cluster.getUrl();
    // A null URL yields IllegalArgumentException instead of a request.
    if (url != null) {
      Single details = this.newsRepository.getFbwcMatchbar(url).flatMap(new ClusterMatchbarMapper(cluster));
      Intrinsics.checkExpressionValueIsNotNull(details, "newsRepository.getFbwcMa\u2026)))\n                    }");
      return details;
    }
    Single missingUrl = Single.error(new IllegalArgumentException("URL needs to be filled"));
    Intrinsics.checkExpressionValueIsNotNull(missingUrl, "Single.error(IllegalArgu\u2026URL needs to be filled\"))");
    return missingUrl;
  }
}
