/*
 * Dagger factory that supplies the config store. It calls BaseModule.provideConfigStore with the
 * provider's Context on each get(), and a null result raises a NullPointerException.
 */
package de.syvorix.mobile.base.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.cellular.lib.rcm.a.a_2;

import javax.inject.Provider;

public final class BaseModule_ProvideConfigStoreFactory implements Factory<a_2> {
  private final BaseModule module;

  private final Provider<Context> contextProvider;

  public BaseModule_ProvideConfigStoreFactory(BaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public a_2 get() {
    // The module method creates a new object each time and is unscoped, so every get() returns a
    // distinct store.
    return Preconditions.checkNotNull(module.provideConfigStore(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<a_2> create(BaseModule module,
      Provider<Context> contextProvider) {
    return new BaseModule_ProvideConfigStoreFactory(module, contextProvider);
  }
}
