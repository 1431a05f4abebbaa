/*
 * An RxJava error consumer that logs the throwable as a Timber warning and goes no further. One
 * stateless shared INSTANCE is enough.
 */
package de.syvorix.mobile.base.data.rest;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Logs a failed load of one cluster's details.
 */
final class ClusterDetailsErrorLogger<T> implements Consumer<Throwable> {
  
  public static final ClusterDetailsErrorLogger INSTANCE = 
    new ClusterDetailsErrorLogger();

  public final void accept(Throwable throwable) {

    Timber.w(throwable, "Error while loading cluster details");
  }
}
