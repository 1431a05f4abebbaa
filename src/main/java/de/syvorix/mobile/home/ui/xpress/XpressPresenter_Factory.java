/*
 * Creates XpressPresenter instances on request, taking the news repository from a provider.
 */
package de.syvorix.mobile.home.ui.xpress;

import dagger.internal.Factory;

import de.syvorix.mobile.base.data.rest.NewsRepository;

import javax.inject.Provider;

public final class XpressPresenter_Factory implements Factory<XpressPresenter> {
    private final Provider<NewsRepository> newsRepositoryProvider;

    public XpressPresenter_Factory(
            Provider<NewsRepository> newsRepositoryProvider) {
        this.newsRepositoryProvider = newsRepositoryProvider;
    }

    @Override
    public XpressPresenter get() {
        // Each get call builds a new presenter and asks the provider for the repository again, so
        // no presenter is cached here.
        return new XpressPresenter(
                newsRepositoryProvider.get());
    }

    public static Factory<XpressPresenter> create(
            Provider<NewsRepository> newsRepositoryProvider) {
        return new XpressPresenter_Factory(newsRepositoryProvider);
    }
}
