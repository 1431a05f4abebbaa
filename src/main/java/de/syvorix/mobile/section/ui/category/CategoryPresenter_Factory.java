/*
 * Builds CategoryPresenter instances for Dagger from a news repository provider and a local
 * repository provider. The factory keeps only the providers. Each get call asks both providers
 * again and constructs a new presenter, so two calls never return the same presenter object.
 */
package de.syvorix.mobile.section.ui.category;

import dagger.internal.Factory;

import de.syvorix.mobile.base.data.local.LocalRepository;
import de.syvorix.mobile.base.data.rest.NewsRepository;

import javax.inject.Provider;

public final class CategoryPresenter_Factory implements Factory<CategoryPresenter> {
  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public CategoryPresenter_Factory(
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public CategoryPresenter get() {
    // The news repository goes first and the local repository second, in the order the presenter
    // constructor expects.
    return new CategoryPresenter(newsRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static Factory<CategoryPresenter> create(
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new CategoryPresenter_Factory(newsRepositoryProvider, localRepositoryProvider);
  }
}
