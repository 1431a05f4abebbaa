package de.syvorix.mobile.section.dagger;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

import de.syvorix.mobile.base.dagger.BaseComponent;
import de.syvorix.mobile.base.dagger.BaseComponentProvider;
import de.syvorix.mobile.base.dagger.DaggerComponentProvider;

/**
 * Provides a dagger component needed for feature section module described by
 * the [SectionComponent] interface.
 */
public final class DaggerProvider implements DaggerComponentProvider<SectionComponent> {

  /**
   * Built on the first getComponent call and then kept for the lifetime of the process.
   */
  private static SectionComponent featureComponent = null;

  public static final DaggerProvider INSTANCE = new DaggerProvider();

  private DaggerProvider() {
  }

  /**
   * Returns the [SectionComponent] used inject the dagger annotations in the feature section module.
   */
  @Override
  public SectionComponent getComponent(Application application) {
    Intrinsics.checkParameterIsNotNull(application, "application");
    // The application only matters on the first call. Later calls return the same component
    // whatever application they pass. The base component is fetched only when building.
    if (featureComponent == null) {
      BaseComponent baseComponent = BaseComponentProvider.INSTANCE.getComponent(application);
      featureComponent = DaggerSectionComponent.builder()
          .baseComponent(baseComponent)
          .build();
    }
    SectionComponent component = featureComponent;
    if (component == null) {
      Intrinsics.throwNpe();
    }
    return component;
  }
}
