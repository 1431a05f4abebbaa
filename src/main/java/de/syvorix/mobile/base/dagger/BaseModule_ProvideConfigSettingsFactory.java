/*
 * Dagger factory for ConfigSettings. Each get() fetches the store from configStoreProvider, hands
 * it to BaseModule.provideConfigSettings and fails with a NullPointerException on a null result.
 */
package de.syvorix.mobile.base.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.cellular.lib.rcm.a.a_2;
import de.syvorix.mobile.base.data.settings.ConfigSettings;

import javax.inject.Provider;

public final class BaseModule_ProvideConfigSettingsFactory implements Factory<ConfigSettings> {
  private final BaseModule module;

  private final Provider<a_2> configStoreProvider;

  public BaseModule_ProvideConfigSettingsFactory(BaseModule module,
      Provider<a_2> configStoreProvider) {
    this.module = module;
    this.configStoreProvider = configStoreProvider;
  }

  @Override
  public ConfigSettings get() {
    // Any reuse allowed by the @Reusable binding happens outside this factory, which calls the
    // module on every get().
    return Preconditions.checkNotNull(module.provideConfigSettings(configStoreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfigSettings> create(BaseModule module,
      Provider<a_2> configStoreProvider) {
    return new BaseModule_ProvideConfigSettingsFactory(module, configStoreProvider);
  }
}
