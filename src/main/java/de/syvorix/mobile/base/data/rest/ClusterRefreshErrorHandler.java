/*
 * Kotlin function callback that logs each Throwable it receives at error level through Timber and
 * returns Unit; one stateless instance is shared through INSTANCE.
 */
package de.syvorix.mobile.base.data.rest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

final class ClusterRefreshErrorHandler implements Function1<Throwable, Unit> {

    static final ClusterRefreshErrorHandler INSTANCE = new ClusterRefreshErrorHandler();

    private ClusterRefreshErrorHandler() {
    }

    @Override
    public Unit invoke(Throwable throwable) {
        Timber.e(throwable, "error while refreshing cluster");
        return Unit.INSTANCE;
    }

}
