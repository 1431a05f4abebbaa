/*
 * Sets the analytics and presenter fields of a CategoryOverviewActivity from two Dagger providers.
 * The static create method and the constructor only keep the providers. Every injectMembers call
 * fetches values from both again, so the provider bindings decide whether instances are shared.
 */
package de.syvorix.mobile.section.ui.overview;

import dagger.MembersInjector;

import de.syvorix.mobile.base.tracking.Analytics;

import javax.inject.Provider;

public final class CategoryOverviewActivity_MembersInjector
    implements MembersInjector<CategoryOverviewActivity> {
  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<CategoryOverviewPresenter> presenterProvider;

  public CategoryOverviewActivity_MembersInjector(
      Provider<Analytics> mAnalyticsProvider,
      Provider<CategoryOverviewPresenter> presenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CategoryOverviewActivity> create(
      Provider<Analytics> mAnalyticsProvider,
      Provider<CategoryOverviewPresenter> presenterProvider) {
    return new CategoryOverviewActivity_MembersInjector(mAnalyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CategoryOverviewActivity instance) {
    // A null activity is rejected before any value is requested from either provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analytics = mAnalyticsProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
