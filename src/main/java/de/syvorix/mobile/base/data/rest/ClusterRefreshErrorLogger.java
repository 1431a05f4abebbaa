/*
 * A Kotlin Function1 error handler that logs the throwable as a Timber warning and returns Unit,
 * so it fits where Kotlin code expects an error lambda. It keeps no state, so one shared INSTANCE
 * is enough.
 */
package de.syvorix.mobile.base.data.rest;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import timber.log.Timber;

/**
 * Last-resort handler for the refresh subscription. It only logs, and does not rethrow or retry.
 */
final class ClusterRefreshErrorLogger extends Lambda implements Function1 {

  public static final ClusterRefreshErrorLogger INSTANCE =
    new ClusterRefreshErrorLogger();

  /**
   * The bridge casts the erased argument, so a non-Throwable fails with ClassCastException before
   * logging.
   */
  @Override
  public Object invoke(Object value) {
    invoke((Throwable) value);
    return Unit.INSTANCE;
  }

  public final void invoke(final Throwable throwable) {

    // A null throwable fails here, so nothing is logged for it.
    Intrinsics.checkParameterIsNotNull(throwable, "throwable");
    Timber.w(throwable, "error while refreshing cluster");
  }

  ClusterRefreshErrorLogger() {
    // super(1) gives the Lambda its arity of one parameter.
    super(1);
  }
}
