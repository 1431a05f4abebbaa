package de.syvorix.mobile.base.data.rest;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for creating TeaserRefreshManager objects. It's used by Dagger2 to create initialized TeaserRefreshManager instances for injection.
 */
public final class TeaserRefreshManager_Factory implements Factory<TeaserRefreshManager> {

    private final Provider<NewsRepository> newsRepositoryProvider;

    public TeaserRefreshManager_Factory(final Provider<NewsRepository> newsRepositoryProvider) {
        this.newsRepositoryProvider = newsRepositoryProvider;
    }

    @Override
    public TeaserRefreshManager get() {
        // Every get() makes a new manager with its own map and subject. Sharing one needs a scope
        // where it is injected.
        return new TeaserRefreshManager(newsRepositoryProvider.get());
    }

    /**
     * Keeps only the provider. The repository is fetched on each get().
     */
    public static Factory<TeaserRefreshManager> create(final Provider<NewsRepository> newsRepositoryProvider) {
        return new TeaserRefreshManager_Factory(newsRepositoryProvider);
    }
}
