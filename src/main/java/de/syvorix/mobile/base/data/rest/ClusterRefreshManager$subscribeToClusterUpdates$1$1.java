package de.syvorix.mobile.base.data.rest;

import a.a.d.e_2;

import e.a.a_2;

/**
 * Logs a failed load of one cluster's details.
 */
final class ClusterRefreshManager$subscribeToClusterUpdates$1$1<T> implements e_2<Throwable> {
  
  public static final ClusterRefreshManager$subscribeToClusterUpdates$1$1 INSTANCE = 
    new ClusterRefreshManager$subscribeToClusterUpdates$1$1();

  public final void accept(Throwable throwable) {

    a_2.b(throwable, "Error while loading cluster details");
  }
}
