/*
 * Dagger factory whose get() delegates to BaseModule.provideBreakingPush and throws a
 * NullPointerException with a fixed message if that returns null; create is a static alias for the
 * constructor.
 */
package de.syvorix.mobile.base.dagger;

import com.pelrivo.breakingpush.BreakingPush;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseModule_ProvideBreakingPushFactory implements Factory<BreakingPush> {
  private final BaseModule module;

  public BaseModule_ProvideBreakingPushFactory(BaseModule module) {
    this.module = module;
  }

  @Override
  public BreakingPush get() {
    return Preconditions.checkNotNull(module.provideBreakingPush(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BreakingPush> create(BaseModule module) {
    return new BaseModule_ProvideBreakingPushFactory(module);
  }
}
