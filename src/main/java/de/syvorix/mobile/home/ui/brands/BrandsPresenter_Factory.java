/*
 * Dagger factory that builds a BrandsPresenter from a news repository provider and a push manager
 * provider. The static create method wraps the constructor, and get builds the presenter.
 */
package de.syvorix.mobile.home.ui.brands;

import dagger.internal.Factory;

import de.syvorix.mobile.base.data.rest.NewsRepository;
import de.syvorix.mobile.base.push.PushManager;

import javax.inject.Provider;

public final class BrandsPresenter_Factory implements Factory<BrandsPresenter> {
  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<PushManager> pushManagerProvider;

  public BrandsPresenter_Factory(
      Provider<NewsRepository> newsRepositoryProvider, Provider<PushManager> pushManagerProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.pushManagerProvider = pushManagerProvider;
  }

  /**
   * Each call constructs a new presenter and pulls fresh values from both providers; nothing is
   * cached in this class.
   */
  @Override
  public BrandsPresenter get() {
    return new BrandsPresenter(newsRepositoryProvider.get(), pushManagerProvider.get());
  }

  public static Factory<BrandsPresenter> create(
      Provider<NewsRepository> newsRepositoryProvider, Provider<PushManager> pushManagerProvider) {
    return new BrandsPresenter_Factory(newsRepositoryProvider, pushManagerProvider);
  }
}
