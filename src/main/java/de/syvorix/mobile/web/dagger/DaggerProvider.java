/*
 * Lazily builds one WebComponent on first request, wiring it to the BaseComponent from
 * BaseComponentProvider, and returns that same cached static instance on every later call.
 */
package de.syvorix.mobile.web.dagger;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

import de.syvorix.mobile.base.dagger.BaseComponent;
import de.syvorix.mobile.base.dagger.BaseComponentProvider;
import de.syvorix.mobile.base.dagger.DaggerComponentProvider;

/**
 * Dagger Component Provider that creates its own Dagger Component and makes it available for injection.
 */
public final class DaggerProvider implements DaggerComponentProvider<WebComponent> {

  private static WebComponent featureComponent;

  public static final DaggerProvider INSTANCE = new DaggerProvider();

  private DaggerProvider() {
  }

  @Override
  public final WebComponent getComponent(final Application application) {
    Intrinsics.checkParameterIsNotNull(application, "application");

    // The Application is only used when the component is first built, so later calls ignore which
    // Application is passed and keep the first component.
    if (featureComponent == null) {
      final BaseComponent baseComponent = BaseComponentProvider.INSTANCE.getComponent(application);
      featureComponent = DaggerWebComponent.builder()
          .baseComponent(baseComponent)
          .build();
    }

    final WebComponent component = featureComponent;
    if (component == null) {
      Intrinsics.throwNpe();
    }
    return component;
  }

}
