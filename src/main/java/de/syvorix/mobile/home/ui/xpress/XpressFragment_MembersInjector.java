/*
 * Fills the injected fields of an XpressFragment from three providers, one each for analytics,
 * user settings and the presenter. create builds the injector, and injectMembers does the
 * assignment.
 */
package de.syvorix.mobile.home.ui.xpress;

import dagger.MembersInjector;

import de.syvorix.mobile.base.data.settings.UserSettings;
import de.syvorix.mobile.base.tracking.Analytics;

import javax.inject.Provider;

public final class XpressFragment_MembersInjector implements MembersInjector<XpressFragment> {
    private final Provider<Analytics> analyticsProvider;
    private final Provider<UserSettings> userSettingsProvider;
    private final Provider<XpressPresenter> presenterProvider;

    public XpressFragment_MembersInjector(Provider<Analytics> analyticsProvider,
                                          Provider<UserSettings> userSettingsProvider,
                                          Provider<XpressPresenter> presenterProvider) {
        this.analyticsProvider = analyticsProvider;
        this.userSettingsProvider = userSettingsProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<XpressFragment> create(
            Provider<Analytics> analyticsProvider,
            Provider<UserSettings> userSettingsProvider,
            Provider<XpressPresenter> presenterProvider) {
        return new XpressFragment_MembersInjector(
                analyticsProvider, userSettingsProvider, presenterProvider);
    }

    @Override
    public void injectMembers(XpressFragment instance) {
        // A null fragment is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are assigned directly, so they must be visible to this package; each value is
        // whatever the provider's get returns at this call.
        instance.analytics = analyticsProvider.get();
        instance.userSettings = userSettingsProvider.get();
        instance.presenter = presenterProvider.get();
    }
}
