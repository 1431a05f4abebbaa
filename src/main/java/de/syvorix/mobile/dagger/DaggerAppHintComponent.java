/*
 * Dagger component implementation that injects AppHintsActivity using UserSettings taken from a
 * required BaseComponent. The builder must receive that BaseComponent before build, which then
 * wires a provider reading from it and the members injector that uses the provider. inject then
 * hands each activity to the injector.
 */
package de.syvorix.mobile.dagger;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import de.syvorix.mobile.apphints.AppHintsActivity;
import de.syvorix.mobile.apphints.AppHintsActivity_MembersInjector;
import de.syvorix.mobile.base.dagger.BaseComponent;
import de.syvorix.mobile.base.data.settings.UserSettings;

import javax.inject.Provider;

public final class DaggerAppHintComponent implements AppHintComponent {
  private MembersInjector<AppHintsActivity> appHintsActivityMembersInjector;

  private Provider<UserSettings> getUserSettingsProvider;

  private DaggerAppHintComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The provider is created before the injector because the injector is built from it.
   */
  private void initialize(final Builder builder) {

    // The provider asks the BaseComponent anew on every get and keeps no value of its own.
    this.getUserSettingsProvider = new UserSettingsProvider(builder.baseComponent);

    this.appHintsActivityMembersInjector =
        AppHintsActivity_MembersInjector.create(getUserSettingsProvider);
  }

  @Override
  public void inject(AppHintsActivity target) {
    appHintsActivityMembersInjector.injectMembers(target);
  }

  public static final class Builder {
    private BaseComponent baseComponent;

    private Builder() {}

    public AppHintComponent build() {
      // A missing BaseComponent fails here instead of later during injection.
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppHintComponent(this);
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      // Passing null throws at once, so build only sees a null when this setter was never called.
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }

  private static class UserSettingsProvider implements Provider<UserSettings> {
    private final BaseComponent baseComponent;

    UserSettingsProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public UserSettings get() {
      // A null from the base component is turned into an exception here, so the activity never
      // receives null settings.
      return Preconditions.checkNotNull(baseComponent.getUserSettings(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
