/*
 * Creates TopicsPresenter instances from three providers, calling get() on each provider again on
 * every get(). Each call therefore builds a new presenter from whatever the providers return at
 * that moment. create is a static shortcut for the constructor and does nothing more.
 */
package de.syvorix.mobile.home.ui.topics;

import dagger.internal.Factory;

import de.syvorix.mobile.base.dagger.GradientProvider;
import de.syvorix.mobile.base.data.local.LocalRepository;
import de.syvorix.mobile.base.data.rest.NewsRepository;

import javax.inject.Provider;

public final class TopicsPresenter_Factory implements Factory<TopicsPresenter> {
	private final Provider<NewsRepository> newsRepositoryProvider;
	
	private final Provider<GradientProvider> gradientProvider;
	
	private final Provider<LocalRepository> localRepositoryProvider;

	public TopicsPresenter_Factory(Provider<NewsRepository> newsRepositoryProvider,
			Provider<GradientProvider> gradientProvider,
			Provider<LocalRepository> localRepositoryProvider) {
		this.newsRepositoryProvider = newsRepositoryProvider;
		this.gradientProvider = gradientProvider;
		this.localRepositoryProvider = localRepositoryProvider;
	}

	@Override
	public TopicsPresenter get() {
		// Arguments go in the order news repository, gradient provider, local repository, matching
		// the presenter's constructor.
		return new TopicsPresenter(newsRepositoryProvider.get(), gradientProvider.get(), localRepositoryProvider.get());
	}

	public static Factory<TopicsPresenter> create(Provider<NewsRepository> newsRepositoryProvider,
			Provider<GradientProvider> gradientProvider,
			Provider<LocalRepository> localRepositoryProvider) {
		return new TopicsPresenter_Factory(newsRepositoryProvider, gradientProvider, localRepositoryProvider);
	}
}
