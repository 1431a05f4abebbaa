package de.syvorix.mobile.base.dagger;

import dagger.a.b_2;
import dagger.a.d_2;

import de.cellular.lib.rcm.a.a_2;
import de.syvorix.mobile.base.data.settings.ConfigSettings;

import javax.inject.Provider;

/**
 * Factory for ConfigSettings. Every get() asks configStoreProvider for a store and has the module
 * wrap it in a new ConfigSettings, with no caching here.
 */
public final class BaseModule_ProvideConfigSettingsFactory implements b_2<ConfigSettings> {
  private final BaseModule module;

  private final Provider<a_2> configStoreProvider;

  public BaseModule_ProvideConfigSettingsFactory(BaseModule module,
      Provider<a_2> configStoreProvider) {
    this.module = module;
    this.configStoreProvider = configStoreProvider;
  }

  @Override
  public ConfigSettings get() {
    return d_2.a(module.provideConfigSettings(configStoreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<ConfigSettings> create(BaseModule module,
      Provider<a_2> configStoreProvider) {
    return new BaseModule_ProvideConfigSettingsFactory(module, configStoreProvider);
  }
}
