/*
 * Fills the injectable fields of a HomeActivity from five providers. The providers are held from
 * construction, either directly or through create. Every injectMembers call asks each provider for
 * a value again. Whether two activities share an object therefore depends on what the provider
 * returns.
 */
package de.syvorix.mobile.home.ui.home;

import com.pelrivo.breakingpush.BreakingPush;

import dagger.MembersInjector;

import de.syvorix.mobile.base.data.settings.UserSettings;
import de.syvorix.mobile.base.push.PushManager;
import de.syvorix.mobile.base.tracking.Analytics;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<HomePresenter> presenterProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<PushManager> pushManagerProvider;

  private final Provider<BreakingPush> breakingPushProvider;

  public HomeActivity_MembersInjector(
      Provider<HomePresenter> presenterProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<PushManager> pushManagerProvider,
      Provider<BreakingPush> breakingPushProvider) {
    this.presenterProvider = presenterProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.breakingPushProvider = breakingPushProvider;
  }

  /**
   * Only wraps the constructor and keeps no state beyond the providers.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<HomePresenter> presenterProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<PushManager> pushManagerProvider,
      Provider<BreakingPush> breakingPushProvider) {
    return new HomeActivity_MembersInjector(
        presenterProvider, userSettingsProvider, analyticsProvider, pushManagerProvider, breakingPushProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // A null activity fails here with a NullPointerException, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written directly, so HomeActivity must not declare them private. They are set
    // in this order: presenter, settings, analytics, push manager, BreakingPush. A provider that
    // throws leaves every later field unset.
    instance.presenter = presenterProvider.get();
    instance.userSettings = userSettingsProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.pushManager = pushManagerProvider.get();
    instance.breakingPush = breakingPushProvider.get();
  }
}
