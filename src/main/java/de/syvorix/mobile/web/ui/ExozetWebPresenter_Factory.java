/*
 * Builds ExozetWebPresenter instances for dependency injection from five providers: Gson,
 * NewsRepository, LocalRepository, UserSettings and Analytics. The constructor only stores the
 * providers, and nothing is resolved until get() runs. The static create method wraps the same
 * constructor.
 */
package de.syvorix.mobile.web.ui;

import com.google.gson.Gson;

import dagger.internal.Factory;

import de.syvorix.mobile.base.data.local.LocalRepository;
import de.syvorix.mobile.base.data.rest.NewsRepository;
import de.syvorix.mobile.base.data.settings.UserSettings;
import de.syvorix.mobile.base.tracking.Analytics;

import javax.inject.Provider;

public final class ExozetWebPresenter_Factory implements Factory<ExozetWebPresenter> {
    /**
     * Providers are kept instead of their values, so each dependency is looked up when get() runs
     * rather than when the factory is built.
     */
    private final Provider<Gson> gsonProvider;
    private final Provider<NewsRepository> newsRepositoryProvider;
    private final Provider<LocalRepository> localRepositoryProvider;
    private final Provider<UserSettings> userSettingsProvider;
    private final Provider<Analytics> analyticsProvider;

    public ExozetWebPresenter_Factory(Provider<Gson> gsonProvider, Provider<NewsRepository> newsRepositoryProvider, Provider<LocalRepository> localRepositoryProvider, Provider<UserSettings> userSettingsProvider, Provider<Analytics> analyticsProvider) {
        this.gsonProvider = gsonProvider;
        this.newsRepositoryProvider = newsRepositoryProvider;
        this.localRepositoryProvider = localRepositoryProvider;
        this.userSettingsProvider = userSettingsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public ExozetWebPresenter get() {
        // Each call creates a new presenter and asks every provider once. The values are passed in
        // the order of the presenter's constructor parameters.
        return new ExozetWebPresenter(gsonProvider.get(), newsRepositoryProvider.get(), localRepositoryProvider.get(), userSettingsProvider.get(), analyticsProvider.get());
    }

    /**
     * Gives the same result as calling the constructor, returned as the Factory type.
     */
    public static Factory<ExozetWebPresenter> create(Provider<Gson> gsonProvider, Provider<NewsRepository> newsRepositoryProvider, Provider<LocalRepository> localRepositoryProvider, Provider<UserSettings> userSettingsProvider, Provider<Analytics> analyticsProvider) {
        return new ExozetWebPresenter_Factory(gsonProvider, newsRepositoryProvider, localRepositoryProvider, userSettingsProvider, analyticsProvider);
    }
}
