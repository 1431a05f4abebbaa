package de.syvorix.mobile.base.dagger;

import com.pelrivo.breakingpush.BreakingPush;

import dagger.a.b_2;
import dagger.a.d_2;

/**
 * Factory for the BreakingPush binding. Each get() calls provideBreakingPush again and keeps no
 * instance.
 */
public final class BaseModule_ProvideBreakingPushFactory implements b_2<BreakingPush> {
  private final BaseModule module;

  public BaseModule_ProvideBreakingPushFactory(BaseModule module) {
    this.module = module;
  }

  @Override
  public BreakingPush get() {
    return d_2.a(module.provideBreakingPush(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<BreakingPush> create(BaseModule module) {
    return new BaseModule_ProvideBreakingPushFactory(module);
  }
}
