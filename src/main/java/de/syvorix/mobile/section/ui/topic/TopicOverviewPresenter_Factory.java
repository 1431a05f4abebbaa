/*
 * Creates TopicOverviewPresenter instances from a NewsRepository and a LocalRepository, both
 * obtained through providers.
 */
package de.syvorix.mobile.section.ui.topic;

import dagger.internal.Factory;

import de.syvorix.mobile.base.data.local.LocalRepository;
import de.syvorix.mobile.base.data.rest.NewsRepository;

import javax.inject.Provider;

public final class TopicOverviewPresenter_Factory implements Factory<TopicOverviewPresenter> {
    private final Provider<NewsRepository> newsRepositoryProvider;

    private final Provider<LocalRepository> localRepositoryProvider;

    public TopicOverviewPresenter_Factory(Provider<NewsRepository> newsRepositoryProvider,
            Provider<LocalRepository> localRepositoryProvider) {
        this.newsRepositoryProvider = newsRepositoryProvider;
        this.localRepositoryProvider = localRepositoryProvider;
    }

    /**
     * Every call builds a new presenter and asks both providers again; nothing is cached here, so
     * any reuse depends on the providers passed in.
     */
    @Override
    public TopicOverviewPresenter get() {
        return new TopicOverviewPresenter(newsRepositoryProvider.get(), localRepositoryProvider.get());
    }

    /**
     * Does the same as the constructor, but returns the Factory interface type.
     */
    public static Factory<TopicOverviewPresenter> create(
            Provider<NewsRepository> newsRepositoryProvider,
            Provider<LocalRepository> localRepositoryProvider) {
        return new TopicOverviewPresenter_Factory(newsRepositoryProvider, localRepositoryProvider);
    }
}
