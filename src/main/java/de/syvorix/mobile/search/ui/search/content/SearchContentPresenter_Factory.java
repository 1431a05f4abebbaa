/*
 * Builds a new SearchContentPresenter on each get call, passing it the news repository currently
 * supplied by the stored provider. create is a static shortcut for the constructor.
 */
package de.syvorix.mobile.search.ui.search.content;

import dagger.internal.Factory;

import de.syvorix.mobile.base.data.rest.NewsRepository;

import javax.inject.Provider;

public final class SearchContentPresenter_Factory implements Factory<SearchContentPresenter> {
  private final Provider<NewsRepository> newsRepositoryProvider;

  public SearchContentPresenter_Factory(Provider<NewsRepository> newsRepositoryProvider) {  
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public SearchContentPresenter get() {  
    // This class keeps no presenter between calls, so every get returns a fresh one.
    return new SearchContentPresenter(newsRepositoryProvider.get());
  }

  public static Factory<SearchContentPresenter> create(Provider<NewsRepository> newsRepositoryProvider) {  
    return new SearchContentPresenter_Factory(newsRepositoryProvider);
  }
}
