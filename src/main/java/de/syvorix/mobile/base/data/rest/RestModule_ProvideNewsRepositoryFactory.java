/*
 * Dagger factory that, on each get call, pulls a NewsRestApi, ConfigSettings and UserSettings from
 * its providers, passes them to the module's provideNewsRepository and refuses a null result.
 */
package de.syvorix.mobile.base.data.rest;

import dagger.internal.Factory;

import de.syvorix.mobile.base.data.settings.ConfigSettings;
import de.syvorix.mobile.base.data.settings.UserSettings;

import javax.inject.Provider;

/**
 * A provider-factory for provideNewsRepository(). It's used by Dagger2 to create initialized implementations for the providing
 * function.
 */
public final class RestModule_ProvideNewsRepositoryFactory implements Factory<NewsRepository> {

    /**
     * These are Providers rather than values, so each dependency is resolved again, under its own
     * binding, on every get call instead of once at construction.
     */
    private final RestModule module;
    private final Provider<NewsRestApi> newsRestApiProvider;
    private final Provider<ConfigSettings> configSettingsProvider;
    private final Provider<UserSettings> userSettingsProvider;

    public RestModule_ProvideNewsRepositoryFactory(final RestModule module,
            final Provider<NewsRestApi> newsRestApiProvider, final Provider<ConfigSettings> configSettingsProvider,
            final Provider<UserSettings> userSettingsProvider) {
        this.module = module;
        this.newsRestApiProvider = newsRestApiProvider;
        this.configSettingsProvider = configSettingsProvider;
        this.userSettingsProvider = userSettingsProvider;
    }

    @Override
    public NewsRepository get() {
        // Arguments follow the module method's order: api, then config, then user. The null check
        // turns a null from the module into an immediate NullPointerException with a fixed
        // message.
        final NewsRepository newsRepository = module.provideNewsRepository(newsRestApiProvider.get(), configSettingsProvider.get(), userSettingsProvider.get());
        if (newsRepository == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return newsRepository;
    }

    public static Factory<NewsRepository> create(final RestModule module, final Provider<NewsRestApi> newsRestApiProvider,
            final Provider<ConfigSettings> configSettingsProvider, final Provider<UserSettings> userSettingsProvider) {
        // Static entry point, equivalent to calling the constructor.
        return new RestModule_ProvideNewsRepositoryFactory(module, newsRestApiProvider, configSettingsProvider, userSettingsProvider);
    }
}
