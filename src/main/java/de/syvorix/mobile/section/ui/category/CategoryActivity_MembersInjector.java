/*
 * Fills a CategoryActivity's analytics and presenter fields from two providers, as a Dagger
 * members injector. The constructor and create only store the providers. Each injectMembers call
 * asks both providers again, so whether the activity shares instances with other objects depends
 * on how those providers are bound.
 */
package de.syvorix.mobile.section.ui.category;

import dagger.MembersInjector;

import de.syvorix.mobile.base.tracking.Analytics;

import javax.inject.Provider;

public final class CategoryActivity_MembersInjector implements MembersInjector<CategoryActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<CategoryPresenter> presenterProvider;

  public CategoryActivity_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<CategoryPresenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CategoryActivity> create(
      Provider<Analytics> analyticsProvider,
      Provider<CategoryPresenter> presenterProvider) {
    return new CategoryActivity_MembersInjector(analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CategoryActivity instance) {
    // A null target fails at once, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analytics = analyticsProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
