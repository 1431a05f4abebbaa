/*
 * Supplies UrlDocumentPresenter instances for dependency injection from a single NewsRepository
 * provider, in the same way as the web presenter factory.
 */
package de.syvorix.mobile.web.ui.document;

import dagger.internal.Factory;

import de.syvorix.mobile.base.data.rest.NewsRepository;

import javax.inject.Provider;

public final class UrlDocumentPresenter_Factory implements Factory<UrlDocumentPresenter> {
    private final Provider<NewsRepository> zdfRepositoryProvider;

    public UrlDocumentPresenter_Factory(Provider<NewsRepository> zdfRepositoryProvider) {
        this.zdfRepositoryProvider = zdfRepositoryProvider;
    }

    @Override
    public UrlDocumentPresenter get() {
        // Each call builds a new presenter and gets the repository from the provider at that
        // moment.
        return new UrlDocumentPresenter(zdfRepositoryProvider.get());
    }

    public static Factory<UrlDocumentPresenter> create(Provider<NewsRepository> zdfRepositoryProvider) {
        return new UrlDocumentPresenter_Factory(zdfRepositoryProvider);
    }
}
