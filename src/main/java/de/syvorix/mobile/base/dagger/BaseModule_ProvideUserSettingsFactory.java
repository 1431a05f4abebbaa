/*
 * Supplies UserSettings by calling the module's provideUserSettings with the Context taken from
 * contextProvider on each get(). It caches nothing itself; DaggerBaseComponent wraps it in
 * SingleCheck so the component shares one UserSettings.
 */
package de.syvorix.mobile.base.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.syvorix.mobile.base.data.settings.UserSettings;

import javax.inject.Provider;

public final class BaseModule_ProvideUserSettingsFactory
  implements Factory<UserSettings>
{
  private final BaseModule module;
  private final Provider<Context> contextProvider;
  
  public BaseModule_ProvideUserSettingsFactory(BaseModule module, Provider<Context> contextProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
  }
  
  @Override
  public UserSettings get()
  {
    // A null from provideUserSettings is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideUserSettings(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<UserSettings> create(BaseModule module, Provider<Context> contextProvider)
  {
    return new BaseModule_ProvideUserSettingsFactory(module, contextProvider);
  }
}
