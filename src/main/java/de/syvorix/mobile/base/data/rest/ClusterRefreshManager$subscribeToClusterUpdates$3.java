package de.syvorix.mobile.base.data.rest;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import timber.log.Timber;

/**
 * Last-resort handler for the refresh subscription. It only logs, and does not rethrow or retry.
 */
final class ClusterRefreshManager$subscribeToClusterUpdates$3 extends Lambda implements Function1 {

  public static final ClusterRefreshManager$subscribeToClusterUpdates$3 INSTANCE =
    new ClusterRefreshManager$subscribeToClusterUpdates$3();

  @Override
  public Object invoke(Object value) {
    invoke((Throwable) value);
    return Unit.INSTANCE;
  }

  public final void invoke(final Throwable throwable) {

    Intrinsics.checkParameterIsNotNull(throwable, "throwable");
    Timber.w(throwable, "error while refreshing cluster");
  }

  ClusterRefreshManager$subscribeToClusterUpdates$3() {
    super(1);
  }
}
