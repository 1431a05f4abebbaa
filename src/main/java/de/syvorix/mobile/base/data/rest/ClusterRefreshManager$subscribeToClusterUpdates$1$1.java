package de.syvorix.mobile.base.data.rest;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Logs a failed load of one cluster's details.
 */
final class ClusterRefreshManager$subscribeToClusterUpdates$1$1<T> implements Consumer<Throwable> {
  
  public static final ClusterRefreshManager$subscribeToClusterUpdates$1$1 INSTANCE = 
    new ClusterRefreshManager$subscribeToClusterUpdates$1$1();

  public final void accept(Throwable throwable) {

    Timber.w(throwable, "Error while loading cluster details");
  }
}
