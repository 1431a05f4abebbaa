/*
 * Builds SearchPresenter instances for dependency injection from three providers. Each get() pulls
 * one context, one news repository and one SearchPresenterProvider, then calls the presenter's
 * injected constructor. No instance is cached here, so every call makes a new presenter; any
 * sharing comes from how the factory itself is scoped.
 */
package de.syvorix.mobile.search.ui.search;

import android.content.Context;

import dagger.internal.Factory;

import de.syvorix.mobile.base.data.rest.NewsRepository;
import de.syvorix.mobile.search.dagger.SearchPresenterProvider;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<NewsRepository> newsRepositoryProvider;
    private final Provider<SearchPresenterProvider> searchPresenterProvider;

    public SearchPresenter_Factory(Provider<Context> contextProvider,
                                  Provider<NewsRepository> newsRepositoryProvider,
                                  Provider<SearchPresenterProvider> searchPresenterProvider) {
        this.contextProvider = contextProvider;
        this.newsRepositoryProvider = newsRepositoryProvider;
        this.searchPresenterProvider = searchPresenterProvider;
    }

    @Override
    public SearchPresenter get() {
        // Argument order must match SearchPresenter's constructor: context, repository, then
        // provider.
        return new SearchPresenter(contextProvider.get(), newsRepositoryProvider.get(), searchPresenterProvider.get());
    }

    public static Factory<SearchPresenter> create(Provider<Context> contextProvider,
    		Provider<NewsRepository> newsRepositoryProvider,
    		Provider<SearchPresenterProvider> searchPresenterProvider) {
        return new SearchPresenter_Factory(contextProvider, newsRepositoryProvider, searchPresenterProvider);
    }
}
