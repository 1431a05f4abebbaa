/*
 * Fills the userSettings field of an AppHintsActivity from a Provider handed in at construction,
 * following Dagger's MembersInjector contract; create is a static shortcut for the constructor.
 */
package de.syvorix.mobile.apphints;

import dagger.MembersInjector;

import de.syvorix.mobile.base.data.settings.UserSettings;

import javax.inject.Provider;

public final class AppHintsActivity_MembersInjector implements MembersInjector<AppHintsActivity> {
  private final Provider<UserSettings> userSettingsProvider;

  public AppHintsActivity_MembersInjector(Provider<UserSettings> userSettingsProvider) {
    this.userSettingsProvider = userSettingsProvider;
  }

  public static MembersInjector<AppHintsActivity> create(
      Provider<UserSettings> userSettingsProvider) {
    return new AppHintsActivity_MembersInjector(userSettingsProvider);
  }

  @Override
  public void injectMembers(AppHintsActivity instance) {
    // Rejects a null activity before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every call, so whether activities share one UserSettings depends on how
    // that provider is bound.
    instance.userSettings = userSettingsProvider.get();
  }
}
