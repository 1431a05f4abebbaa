/*
 * Dagger factory for Context. get() takes the bound Application from its provider and returns it
 * through BaseModule.provideContext, rejecting null with a NullPointerException.
 */
package de.syvorix.mobile.base.dagger;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseModule_ProvideContextFactory implements Factory<Context> {
  private final BaseModule module;

  private final Provider<Application> applicationContextProvider;

  public BaseModule_ProvideContextFactory(BaseModule module,
      Provider<Application> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public Context get() {
    // The Context returned here is the Application object itself, because provideContext returns
    // its argument unchanged.
    return Preconditions.checkNotNull(module.provideContext(applicationContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(BaseModule module,
      Provider<Application> applicationContextProvider) {
    return new BaseModule_ProvideContextFactory(module, applicationContextProvider);
  }
}
