/*
 * Rx Consumer that logs each Throwable passed to it at error level through Timber; one stateless
 * instance is shared through INSTANCE.
 */
package de.syvorix.mobile.base.data.rest;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class TeaserLoadErrorLogger implements Consumer<Throwable> {

    static final TeaserLoadErrorLogger INSTANCE = new TeaserLoadErrorLogger();

    private TeaserLoadErrorLogger() {
    }

    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable, "Error while loading teaser details");
    }

}
