/*
 * Builds a new GradientProvider on every get() from the Context that contextProvider currently
 * supplies, keeping no instance between calls; create() is a static wrapper around the
 * constructor.
 */
package de.syvorix.mobile.base.dagger;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GradientProvider_Factory implements Factory<GradientProvider> {
  private final Provider<Context> contextProvider;

  public GradientProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GradientProvider get() {
    return new GradientProvider(contextProvider.get());
  }

  public static Factory<GradientProvider> create(Provider<Context> contextProvider) {
    return new GradientProvider_Factory(contextProvider);
  }
}
