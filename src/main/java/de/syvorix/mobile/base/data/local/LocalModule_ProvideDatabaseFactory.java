/*
 * Dagger factory that yields a LocalDatabase by calling LocalModule.provideDatabase with the
 * Context from contextProvider. It keeps the module and provider given at creation, through the
 * constructor or through create.
 */
package de.syvorix.mobile.base.data.local;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_ProvideDatabaseFactory implements Factory<LocalDatabase> {
  private final LocalModule module;

  private final Provider<Context> contextProvider;

  public LocalModule_ProvideDatabaseFactory(LocalModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalDatabase get() {
    // Every get calls provideDatabase again with a freshly fetched Context. A null result throws
    // NullPointerException with the quoted message.
    return Preconditions.checkNotNull(
        module.provideDatabase(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocalDatabase> create(LocalModule module, Provider<Context> contextProvider) {
    return new LocalModule_ProvideDatabaseFactory(module, contextProvider);
  }
}
