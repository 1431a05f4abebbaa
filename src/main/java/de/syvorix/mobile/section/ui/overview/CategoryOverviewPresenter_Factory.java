/*
 * Dagger factory that creates a new CategoryOverviewPresenter on every get call, resolving the
 * news repository from its provider each time. The constructor and create only store that
 * provider.
 */
package de.syvorix.mobile.section.ui.overview;

import dagger.internal.Factory;

import de.syvorix.mobile.base.data.rest.NewsRepository;

import javax.inject.Provider;

public final class CategoryOverviewPresenter_Factory implements Factory<CategoryOverviewPresenter> {
  private final Provider<NewsRepository> newsRepositoryProvider;

  public CategoryOverviewPresenter_Factory(Provider<NewsRepository> newsRepositoryProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public CategoryOverviewPresenter get() {
    return new CategoryOverviewPresenter(newsRepositoryProvider.get());
  }

  public static Factory<CategoryOverviewPresenter> create(Provider<NewsRepository> newsRepositoryProvider) {
    return new CategoryOverviewPresenter_Factory(newsRepositoryProvider);
  }
}
