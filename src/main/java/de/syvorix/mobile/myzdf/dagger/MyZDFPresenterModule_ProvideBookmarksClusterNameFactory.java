/*
 * Dagger factory that produces the bookmarks cluster name by calling MyZDFPresenterModule with a
 * Context taken from the supplied provider.
 */
package de.syvorix.mobile.myzdf.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyZDFPresenterModule_ProvideBookmarksClusterNameFactory
    implements Factory<String> {
  private final MyZDFPresenterModule module;

  private final Provider<Context> contextProvider;

  public MyZDFPresenterModule_ProvideBookmarksClusterNameFactory(
      MyZDFPresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Nothing is cached here: each get() fetches the context again, calls the module, and throws
    // NullPointerException if the result is null.
    return Preconditions.checkNotNull(
        module.provideBookmarksClusterName(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart to the constructor; the component uses it when wiring its providers.
   */
  public static Factory<String> create(
      MyZDFPresenterModule module, Provider<Context> contextProvider) {
    return new MyZDFPresenterModule_ProvideBookmarksClusterNameFactory(
        module, contextProvider);
  }
}
