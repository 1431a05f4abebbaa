package de.syvorix.mobile.base.dagger;

import android.content.Context;

import dagger.a.b_2;
import dagger.a.d_2;

import de.syvorix.mobile.base.data.settings.UserSettings;
import de.syvorix.mobile.base.tracking.Analytics;

import javax.inject.Provider;

/**
 * Factory for the Analytics binding. Each get() resolves Context and UserSettings from their
 * providers and calls provideAnalytics again; this class caches nothing.
 */
public final class BaseModule_ProvideAnalyticsFactory implements b_2<Analytics> {
  private final BaseModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UserSettings> userSettingsProvider;

  public BaseModule_ProvideAnalyticsFactory(BaseModule module,
      Provider<Context> contextProvider, Provider<UserSettings> userSettingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public Analytics get() {
    return d_2.a(module.provideAnalytics(contextProvider.get(), userSettingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<Analytics> create(BaseModule module,
      Provider<Context> contextProvider, Provider<UserSettings> userSettingsProvider) {
    return new BaseModule_ProvideAnalyticsFactory(module, contextProvider, userSettingsProvider);
  }
}
