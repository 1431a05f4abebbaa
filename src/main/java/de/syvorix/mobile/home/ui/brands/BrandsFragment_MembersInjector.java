/*
 * Dagger members injector that fills a BrandsFragment's analytics and presenter fields from two
 * providers. The static create method only wraps the constructor, and injectMembers must run on an
 * existing fragment before those fields are read.
 */
package de.syvorix.mobile.home.ui.brands;

import dagger.MembersInjector;

import de.syvorix.mobile.base.tracking.Analytics;

import javax.inject.Provider;

public final class BrandsFragment_MembersInjector implements MembersInjector<BrandsFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<BrandsPresenter> presenterProvider;

  public BrandsFragment_MembersInjector(
      Provider<Analytics> analyticsProvider, Provider<BrandsPresenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BrandsFragment> create(
      Provider<Analytics> analyticsProvider, Provider<BrandsPresenter> presenterProvider) {
    return new BrandsFragment_MembersInjector(analyticsProvider, presenterProvider);
  }

  /**
   * Each call asks both providers again, so whether fragments share one presenter depends on the
   * provider passed in; a null fragment is rejected before any field is written.
   */
  @Override
  public void injectMembers(BrandsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analytics = analyticsProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
