/*
 * Fills a TopicsFragment's analytics and presenter fields from two providers, calling get() on
 * each again for every injection. create is a static shortcut for the constructor.
 */
package de.syvorix.mobile.home.ui.topics;

import dagger.MembersInjector;

import de.syvorix.mobile.base.tracking.Analytics;

import javax.inject.Provider;

public final class TopicsFragment_MembersInjector implements MembersInjector<TopicsFragment> {

	private final Provider<Analytics> analyticsProvider;
	
	private final Provider<TopicsPresenter> presenterProvider;

	public TopicsFragment_MembersInjector(Provider<Analytics> analyticsProvider,
			Provider<TopicsPresenter> presenterProvider) {
		this.analyticsProvider = analyticsProvider;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<TopicsFragment> create(
			Provider<Analytics> analyticsProvider,
			Provider<TopicsPresenter> presenterProvider) {
		return new TopicsFragment_MembersInjector(analyticsProvider, presenterProvider);
	}

	@Override
	public void injectMembers(TopicsFragment instance) {
		// A null target is rejected before either provider is called.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}

		// Analytics is set before the presenter; both fields must be reachable from this package.
		instance.analytics = analyticsProvider.get();
		instance.presenter = presenterProvider.get();
	}
}
