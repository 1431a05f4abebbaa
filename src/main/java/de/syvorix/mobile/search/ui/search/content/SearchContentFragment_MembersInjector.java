/*
 * Fills a SearchContentFragment's analytics and presenter fields from two providers. create and
 * the constructor only store the providers, and nothing is resolved until injectMembers runs. That
 * method asks each provider again on every call, so whether the same objects come back depends on
 * how the providers are bound.
 */
package de.syvorix.mobile.search.ui.search.content;

import dagger.MembersInjector;

import de.syvorix.mobile.base.tracking.Analytics;

import javax.inject.Provider;

public final class SearchContentFragment_MembersInjector implements MembersInjector<SearchContentFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<SearchContentPresenter> presenterProvider;

  public SearchContentFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<SearchContentPresenter> presenterProvider) {  
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchContentFragment> create(Provider<Analytics> analyticsProvider,
      Provider<SearchContentPresenter> presenterProvider) {  
    return new SearchContentFragment_MembersInjector(analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SearchContentFragment instance) {  
    // A null fragment fails at once with an explicit message instead of a bare dereference later.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analytics = analyticsProvider.get();
    instance.presenter = presenterProvider.get();
  }

}
