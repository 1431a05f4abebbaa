/*
 * Keeps one HomeComponent per process. The first getComponent call fetches the BaseComponent for
 * the given Application and builds the home component on it, and a static field holds the result
 * for every later call.
 */
package de.syvorix.mobile.home.dagger;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

import de.syvorix.mobile.base.dagger.BaseComponent;
import de.syvorix.mobile.base.dagger.BaseComponentProvider;
import de.syvorix.mobile.base.dagger.DaggerComponentProvider;

public final class DaggerProvider implements DaggerComponentProvider<HomeComponent> {
  public static final DaggerProvider INSTANCE = new DaggerProvider();

  private static HomeComponent featureComponent;

  private DaggerProvider() {
    // static provider
  }

  @Override
  public HomeComponent getComponent(Application application) {
    Intrinsics.checkParameterIsNotNull(application, "application");

    // Later calls only check the Application for null and return the cached component.
    if (featureComponent == null) {
      BaseComponent baseComponent = BaseComponentProvider.INSTANCE.getComponent(application);

      featureComponent = DaggerHomeComponent.builder()
        .baseComponent(baseComponent)
        .build();
    }

    return featureComponent;
  }

}
