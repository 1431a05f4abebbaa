/*
 * Fills the userSettings and analytics fields of a SettingsActivity from two providers. Each
 * injectMembers call asks the providers again, so the activity receives whatever they return at
 * that moment.
 */
package de.syvorix.mobile.settings;

import dagger.MembersInjector;

import de.syvorix.mobile.base.data.settings.UserSettings;
import de.syvorix.mobile.base.tracking.Analytics;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
    private final Provider<UserSettings> userSettingsProvider;

    private final Provider<Analytics> analyticsProvider;

    public SettingsActivity_MembersInjector(Provider<UserSettings> userSettingsProvider,
            Provider<Analytics> analyticsProvider) {
        this.userSettingsProvider = userSettingsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<SettingsActivity> create(
            Provider<UserSettings> userSettingsProvider, Provider<Analytics> analyticsProvider) {
        return new SettingsActivity_MembersInjector(userSettingsProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(SettingsActivity instance) {
        // A null target fails here with a clear message instead of at the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Direct field writes mean these fields cannot be private in SettingsActivity;
        // userSettings is set before analytics.
        instance.userSettings = userSettingsProvider.get();
        instance.analytics = analyticsProvider.get();
    }
}
