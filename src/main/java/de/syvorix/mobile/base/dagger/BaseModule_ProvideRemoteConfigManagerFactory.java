/*
 * Supplies an a_2 to the injection graph by reading a Context, an OkHttpClient and a
 * de.cellular.lib.rcm.a.a_2 from their providers on each get() and passing them to the module's
 * provideRemoteConfigManager. Nothing is cached here, so each get() runs the module method again
 * unless the caller wraps this factory; DaggerBaseComponent leaves it unwrapped.
 */
package de.syvorix.mobile.base.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.cellular.lib.rcm.a_2;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BaseModule_ProvideRemoteConfigManagerFactory
  implements Factory<a_2>
{
  private final BaseModule module;
  private final Provider<Context> contextProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<de.cellular.lib.rcm.a.a_2> configStoreProvider;
  
  public BaseModule_ProvideRemoteConfigManagerFactory(BaseModule module, Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<de.cellular.lib.rcm.a.a_2> configStoreProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.configStoreProvider = configStoreProvider;
  }
  
  @Override
  public a_2 get()
  {
    // The providers are read in argument order, and a null returned by the module becomes a
    // NullPointerException with this message instead of reaching the caller.
    return Preconditions.checkNotNull(module.provideRemoteConfigManager(contextProvider.get(), okHttpClientProvider.get(), configStoreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * Static entry point used by DaggerBaseComponent.initialize; it does the same as calling the
   * constructor.
   */
  public static Factory<a_2> create(BaseModule module, Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<de.cellular.lib.rcm.a.a_2> configStoreProvider)
  {
    return new BaseModule_ProvideRemoteConfigManagerFactory(module, contextProvider, okHttpClientProvider, configStoreProvider);
  }
}
