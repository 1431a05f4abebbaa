/*
 * Supplies HomePresenter instances for injection from three providers. Their values are passed to
 * the presenter's constructor in this order: remote config, push manager, survey repository.
 */
package de.syvorix.mobile.home.ui.home;

import dagger.internal.Factory;

import de.cellular.lib.rcm.a_2;
import de.syvorix.mobile.base.data.rest.SurveyRepository;
import de.syvorix.mobile.base.push.PushManager;

import javax.inject.Provider;

/**
 * Builds a new HomePresenter on every get().
 */
public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<a_2> remoteConfigManagerProvider;

  private final Provider<PushManager> pushManagerProvider;

  private final Provider<SurveyRepository> surveyRepositoryProvider;

  public HomePresenter_Factory(
      Provider<a_2> remoteConfigManagerProvider,
      Provider<PushManager> pushManagerProvider,
      Provider<SurveyRepository> surveyRepositoryProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.surveyRepositoryProvider = surveyRepositoryProvider;
  }

  /**
   * Each provider is asked again on every call. Two presenters share a dependency only if its
   * provider returns the same object.
   */
  @Override
  public HomePresenter get() {
    return new HomePresenter(
        remoteConfigManagerProvider.get(), pushManagerProvider.get(), surveyRepositoryProvider.get());
  }

  /**
   * Only wraps the constructor. Because it keeps the providers rather than their values, each
   * lookup waits until get() runs.
   */
  public static Factory<HomePresenter> create(
      Provider<a_2> remoteConfigManagerProvider,
      Provider<PushManager> pushManagerProvider,
      Provider<SurveyRepository> surveyRepositoryProvider) {
    return new HomePresenter_Factory(
        remoteConfigManagerProvider, pushManagerProvider, surveyRepositoryProvider);
  }
}
