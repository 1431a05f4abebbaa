/*
 * Dagger factory that produces Analytics. On each get() it pulls a Context and a UserSettings from
 * their providers and passes them to BaseModule.provideAnalytics. A null result is turned into a
 * NullPointerException with a fixed message, because the provider method is not marked @Nullable.
 */
package de.syvorix.mobile.base.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.syvorix.mobile.base.data.settings.UserSettings;
import de.syvorix.mobile.base.tracking.Analytics;

import javax.inject.Provider;

public final class BaseModule_ProvideAnalyticsFactory implements Factory<Analytics> {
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
    // Calls both providers on every get(), context first, so any caching comes from those
    // providers and not from this factory.
    return Preconditions.checkNotNull(module.provideAnalytics(contextProvider.get(), userSettingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, taking the same three arguments.
   */
  public static Factory<Analytics> create(BaseModule module,
      Provider<Context> contextProvider, Provider<UserSettings> userSettingsProvider) {
    return new BaseModule_ProvideAnalyticsFactory(module, contextProvider, userSettingsProvider);
  }
}
