package de.syvorix.mobile.search.ui.search;

import android.content.Context;

import dagger.a.b_2;

import de.syvorix.mobile.base.data.rest.NewsRepository;
import de.syvorix.mobile.search.dagger.SearchPresenterProvider;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements b_2<SearchPresenter> {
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
        return new SearchPresenter(contextProvider.get(), newsRepositoryProvider.get(), searchPresenterProvider.get());
    }

    public static b_2<SearchPresenter> create(Provider<Context> contextProvider,
    		Provider<NewsRepository> newsRepositoryProvider,
    		Provider<SearchPresenterProvider> searchPresenterProvider) {
        return new SearchPresenter_Factory(contextProvider, newsRepositoryProvider, searchPresenterProvider);
    }
}
