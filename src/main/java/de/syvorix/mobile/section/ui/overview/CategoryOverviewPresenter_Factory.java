package de.syvorix.mobile.section.ui.overview;

import dagger.a.b_2;

import de.syvorix.mobile.base.data.rest.NewsRepository;

import javax.inject.Provider;

/**
 * Creates a new CategoryOverviewPresenter on every get(). Nothing is cached here.
 */
public final class CategoryOverviewPresenter_Factory implements b_2<CategoryOverviewPresenter> {
  private final Provider<NewsRepository> newsRepositoryProvider;

  public CategoryOverviewPresenter_Factory(Provider<NewsRepository> newsRepositoryProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public CategoryOverviewPresenter get() {
    return new CategoryOverviewPresenter(newsRepositoryProvider.get());
  }

  public static b_2<CategoryOverviewPresenter> create(Provider<NewsRepository> newsRepositoryProvider) {
    return new CategoryOverviewPresenter_Factory(newsRepositoryProvider);
  }
}
