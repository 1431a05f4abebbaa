package de.syvorix.mobile.base.data.rest;

import a.a.b.b_2;
import a.a.b.c_2;
import a.a.d.e_2;
import a.a.d.f;
import a.a.j.a_2;
import a.a.j.d_2;
import a.a.k;
import a.a.l;
import a.a.o;

import b.a.x;
import b.d.b.j;
import b.n;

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
   * Keyed by cluster URL, so each URL has one entry. Clusters without a URL are never stored here.
   */
  private final ConcurrentMap<String, Cluster> clusterMap = new ConcurrentHashMap<>();

  /**
   * Receives the whole cluster map after every successful refresh of any cluster.
   */
  private final d_2<Map<String, Cluster>> subject = a_2.<Map<String, Cluster>>b(x.a()).h();

  private final b_2 disposables = new b_2();

  public ClusterRefreshManager(final NewsRepository newsRepository) {

    j.b(newsRepository, "newsRepository");

    this.newsRepository = newsRepository;
  }

  public final NewsRepository getNewsRepository() {
    return this.newsRepository;
  }

  public final d_2<Map<String, Cluster>> getSubject() {
    return this.subject;
  }

  /**
   * Subscribes every stored cluster again. Call stopIntervalRefresh first if refresh is already
   * running, otherwise each cluster gets a second subscription.
   */
  public final void startIntervalRefresh() {

    for (Map.Entry<String, Cluster> it : clusterMap.entrySet()) {
      disposables.a(subscribeToClusterUpdates(it.getValue()));
    }
  }

  /**
   * Leaves clusterMap untouched, so a later startIntervalRefresh resumes the same clusters.
   */
  public final void stopIntervalRefresh() {

    disposables.c();
  }

  public final void clearRefreshableClusters() {

    // Refresh stops before the map is cleared, because the update handler writes into clusterMap.
    stopIntervalRefresh();
    clusterMap.clear();
  }

  /**
   * Ignores clusters without a URL. A repeated URL keeps the first cluster and its subscription.
   * Subscribes at once, whether or not startIntervalRefresh was called.
   */
  public final void addRefreshableCluster(final Cluster cluster) {

    j.b(cluster, "cluster");

    String url = cluster.getUrl();

    if (url != null) {

      if (clusterMap.containsKey(url)) {
        return;
      }

      clusterMap.put(url, cluster);
      disposables.a(subscribeToClusterUpdates(cluster));
    }
  }

  private c_2 subscribeToClusterUpdates(final Cluster cluster) {

    // Reload the cluster right away and then every refresh period; failed loads are logged and skipped.
    final k updates = k.a(0L, cluster.getRefresh(), TimeUnit.SECONDS)
      .a(a.a.i.a_2.b())
      .a(new f<Long, k<? extends Cluster>>() {

        public final k apply(final Long it) {
          j.b(it, "it");
          return loadClusterDetails(cluster).d()
            .a((e_2) ClusterRefreshManager$subscribeToClusterUpdates$1$1.INSTANCE)
            .a((l) k.b());
        }
      });

    final class ClusterUpdateHandler extends b.d.b.k implements b.d.a.b_2 {

      @Override
      public Object invoke(Object value) {
        invoke((Cluster) value);
        return n.a;
      }

      /**
       * Replaces the entry under the updated cluster's URL. The loader copies the original URL
       * into the update, so this overwrites the entry and does not add one.
       */
      public final void invoke(Cluster updated) {
        if (updated.getUrl() != null) {
          clusterMap.put(updated.getUrl(), updated);
        }
        // Passes the live clusterMap rather than a copy. Receivers can see later changes,
        // including a clear.
        getSubject().a_(clusterMap);
      }

      ClusterUpdateHandler() {
        super(1);
      }
    }

    b.d.a.b_2 onNext = new ClusterUpdateHandler();
    // Errors reaching this subscription are only logged.
    return a.a.h.d_2.a(updates, (b.d.a.b_2) ClusterRefreshManager$subscribeToClusterUpdates$3.INSTANCE, null, onNext, 2, null);
  }

  /**
   * Only the "matchBar" type with a URL triggers a request. Every other case returns an error
   * without any network call.
   */
  private o<Cluster> loadClusterDetails(final Cluster cluster) {

    String type = cluster.getType();
    // Type must equal "matchBar" exactly. Null and other types fail.
    if ((type == null || type.hashCode() != 296884238 || !type.equals("matchBar"))) {
      o error = o.b((Throwable) new IllegalStateException("Cluster type not supported"));
      j.a(error, "Single.error(IllegalStat\u2026ter type not supported\"))");
      return error;
    }
    String url = cluster.getUrl();
    if (url != null) {
      o details = this.newsRepository.getFbwcMatchbar(url).a((f) new ClusterRefreshManager$loadClusterDetails$1(cluster));
      j.a(details, "newsRepository.getFbwcMa\u2026)))\n                    }");
      return details;
    }
    // Reached only for a matchBar cluster whose URL is null.
    o missingUrl = o.b((Throwable) new IllegalArgumentException("URL needs to be filled"));
    j.a(missingUrl, "Single.error(IllegalArgu\u2026URL needs to be filled\"))");
    return missingUrl;
  }
}
