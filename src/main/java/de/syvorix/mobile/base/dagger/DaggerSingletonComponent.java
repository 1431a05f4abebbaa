/*
 * Holds one AppEventManager for the component's lifetime: initialize wraps its factory in
 * DoubleCheck, so the first appEventManager() call builds it and later calls return that same
 * instance. create() is a shortcut for builder().build(), and the Builder carries no settings.
 */
package de.syvorix.mobile.base.dagger;

import dagger.internal.DoubleCheck;

import de.syvorix.mobile.base.events.AppEventManager;
import de.syvorix.mobile.base.events.AppEventManager_Factory;

import javax.inject.Provider;

public final class DaggerSingletonComponent implements SingletonComponent {
  private Provider<AppEventManager> appEventManagerProvider;

  private DaggerSingletonComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static SingletonComponent create() {
    return new Builder().build();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck locks on first creation, so concurrent first calls from several threads still
    // yield a single AppEventManager.
    this.appEventManagerProvider =
        DoubleCheck.provider(AppEventManager_Factory.create());
  }

  @Override
  public AppEventManager appEventManager() {
    return appEventManagerProvider.get();
  }

  public static final class Builder {
    private Builder() {}

    public SingletonComponent build() {
      return new DaggerSingletonComponent(this);
    }
  }
}
