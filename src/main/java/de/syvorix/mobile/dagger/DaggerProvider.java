/*
 * Lazily builds one AppHintComponent from the application's BaseComponent and caches it in a
 * static field shared by all callers. Only the first call builds the component; later calls return
 * the cached one and do not use their application argument.
 */
package de.syvorix.mobile.dagger;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

import de.syvorix.mobile.base.dagger.BaseComponent;
import de.syvorix.mobile.base.dagger.BaseComponentProvider;
import de.syvorix.mobile.base.dagger.DaggerComponentProvider;

public final class DaggerProvider implements DaggerComponentProvider<AppHintComponent> {

  /**
   * Static, so the cached component lives as long as the class is loaded.
   */
  private static AppHintComponent featureComponent;

  public static final DaggerProvider INSTANCE = new DaggerProvider();

  private DaggerProvider() { }

  public AppHintComponent getComponent(Application application) {
    Intrinsics.checkParameterIsNotNull(application, "application");

    if (featureComponent == null) {
      BaseComponent baseComponent = BaseComponentProvider.INSTANCE.getComponent(application);

      featureComponent = DaggerAppHintComponent.builder()
          .baseComponent(baseComponent)
          .build();
      //noinspection ConstantConditions
      return featureComponent;
    } else {
      //noinspection ConstantConditions
      return featureComponent;
    }
  }
}
