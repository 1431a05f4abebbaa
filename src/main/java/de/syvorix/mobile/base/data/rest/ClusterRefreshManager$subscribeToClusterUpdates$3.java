package de.syvorix.mobile.base.data.rest;

import b.d.a.b_2;
import b.d.b.j;
import b.d.b.k;
import b.n;

import e.a.a_2;

/**
 * Last-resort handler for the refresh subscription. It only logs, and does not rethrow or retry.
 */
final class ClusterRefreshManager$subscribeToClusterUpdates$3 extends k implements b_2 {

  public static final ClusterRefreshManager$subscribeToClusterUpdates$3 INSTANCE =
    new ClusterRefreshManager$subscribeToClusterUpdates$3();

  @Override
  public Object invoke(Object value) {
    invoke((Throwable) value);
    return n.a;
  }

  public final void invoke(final Throwable throwable) {

    j.b(throwable, "throwable");
    a_2.b(throwable, "error while refreshing cluster");
  }

  ClusterRefreshManager$subscribeToClusterUpdates$3() {
    super(1);
  }
}
