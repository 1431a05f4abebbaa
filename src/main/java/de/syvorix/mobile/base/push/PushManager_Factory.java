/*
 * Dagger factory that builds PushManager from six providers. create and the constructor only store
 * the providers. Each get call asks every provider for a value in constructor-parameter order and
 * builds a new PushManager, so whether dependencies are shared depends on each provider's own
 * scoping. The factory caches nothing itself.
 */
package de.syvorix.mobile.base.push;

import android.content.Context;

import com.pelrivo.breakingpush.BreakingPush;

import dagger.internal.Factory;

import de.syvorix.mobile.base.data.local.LocalRepository;
import de.syvorix.mobile.base.data.rest.NewsRepository;
import de.syvorix.mobile.base.data.settings.ConfigSettings;
import de.syvorix.mobile.base.data.settings.UserSettings;

import javax.inject.Provider;

public final class PushManager_Factory implements Factory<PushManager> {
    private final Provider<Context> contextProvider;
    private final Provider<ConfigSettings> configSettingsProvider;
    private final Provider<UserSettings> userSettingsProvider;
    private final Provider<LocalRepository> subscriptionRepositoryProvider;
    private final Provider<NewsRepository> newsRepositoryProvider;
    private final Provider<BreakingPush> breakingPushProvider;

    /**
     * Two get calls return two distinct PushManager objects, and each one resolves its push titles
     * from the Context again in its constructor.
     */
    public PushManager get() {
        return new PushManager(
            this.contextProvider.get(),
            this.configSettingsProvider.get(),
            this.userSettingsProvider.get(),
            this.subscriptionRepositoryProvider.get(),
            this.newsRepositoryProvider.get(),
            this.breakingPushProvider.get());
    }

    /**
     * Only wraps the providers in a new factory; it behaves the same as calling the constructor
     * directly.
     */
    public static Factory<PushManager> create(
        Provider<Context> contextProvider,
        Provider<ConfigSettings> configSettingsProvider,
        Provider<UserSettings> userSettingsProvider,
        Provider<LocalRepository> subscriptionRepositoryProvider,
        Provider<NewsRepository> newsRepositoryProvider,
        Provider<BreakingPush> breakingPushProvider
    ) {
        return new PushManager_Factory(
            contextProvider,
            configSettingsProvider,
            userSettingsProvider,
            subscriptionRepositoryProvider,
            newsRepositoryProvider,
            breakingPushProvider);
    }

    public PushManager_Factory(
        Provider<Context> contextProvider,
        Provider<ConfigSettings> configSettingsProvider,
        Provider<UserSettings> userSettingsProvider,
        Provider<LocalRepository> subscriptionRepositoryProvider,
        Provider<NewsRepository> newsRepositoryProvider,
        Provider<BreakingPush> breakingPushProvider
    ) {
        // Providers are stored without checks, so a null provider shows up only as a
        // NullPointerException when get is called.
        this.contextProvider = contextProvider;
        this.configSettingsProvider = configSettingsProvider;
        this.userSettingsProvider = userSettingsProvider;
        this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
        this.newsRepositoryProvider = newsRepositoryProvider;
        this.breakingPushProvider = breakingPushProvider;
    }
}
