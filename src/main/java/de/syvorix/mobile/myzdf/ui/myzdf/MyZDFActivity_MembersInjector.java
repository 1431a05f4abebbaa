/*
 * Fills the analytics and presenter fields of a MyZDFActivity from the two providers passed in, as
 * a Dagger MembersInjector; create is a static shortcut for the constructor.
 */
package de.syvorix.mobile.myzdf.ui.myzdf;

import dagger.MembersInjector;

import de.syvorix.mobile.base.tracking.Analytics;

import javax.inject.Provider;

public final class MyZDFActivity_MembersInjector
  implements MembersInjector<MyZDFActivity>
{
  private final Provider<Analytics> analyticsProvider;
  private final Provider<MyZDFPresenter> presenterProvider;
  
  public MyZDFActivity_MembersInjector(Provider<Analytics> analyticsProvider, Provider<MyZDFPresenter> presenterProvider)
  {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }
  
  public static MembersInjector<MyZDFActivity> create(Provider<Analytics> analyticsProvider, Provider<MyZDFPresenter> presenterProvider)
  {
    return new MyZDFActivity_MembersInjector(analyticsProvider, presenterProvider);
  }
  
  /**
   * Rejects a null activity with a NullPointerException before assigning anything. It then writes
   * both fields by direct access, so they must stay visible to this package. Each call asks the
   * providers again, so whether instances are shared depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(MyZDFActivity activity)
  {
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    activity.analytics = this.analyticsProvider.get();
    activity.presenter = this.presenterProvider.get();
  }
}
