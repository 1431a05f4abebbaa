/*
 * Dagger factory that, on each get call, gathers a SurveyApi, UserSettings and ConfigSettings from
 * its providers, passes them to the module's provideSurveyRepository, and refuses a null result.
 */
package de.syvorix.mobile.base.data.rest;

import dagger.internal.Factory;

import de.syvorix.mobile.base.data.settings.ConfigSettings;
import de.syvorix.mobile.base.data.settings.UserSettings;

import javax.inject.Provider;

/**
 * A provider-factory for provideSurveyRepository(). It's used by Dagger2 to create initialized implementations for the providing
 * function.
 */
public final class RestModule_ProvideSurveyRepositoryFactory implements Factory<SurveyRepository> {

    private final RestModule module;
    /**
     * These are Providers, not values, so each dependency is fetched again, under its own binding,
     * every time get runs.
     */
    private final Provider<SurveyApi> surveyApiProvider;
    private final Provider<UserSettings> userSettingsProvider;
    private final Provider<ConfigSettings> configSettingsProvider;

    public RestModule_ProvideSurveyRepositoryFactory(final RestModule module, final Provider<SurveyApi> surveyApiProvider,
            final Provider<UserSettings> userSettingsProvider, final Provider<ConfigSettings> configSettingsProvider) {
        this.module = module;
        this.surveyApiProvider = surveyApiProvider;
        this.userSettingsProvider = userSettingsProvider;
        this.configSettingsProvider = configSettingsProvider;
    }

    @Override
    public SurveyRepository get() {
        // Order is api, then user, then config, matching provideSurveyRepository; a null from the
        // module becomes a NullPointerException with a fixed message.
        final SurveyRepository surveyRepository = module.provideSurveyRepository(surveyApiProvider.get(), userSettingsProvider.get(), configSettingsProvider.get());
        if (surveyRepository == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return surveyRepository;
    }

    public static Factory<SurveyRepository> create(final RestModule module, final Provider<SurveyApi> surveyApiProvider,
            final Provider<UserSettings> userSettingsProvider, final Provider<ConfigSettings> configSettingsProvider) {
        // Static shortcut to the constructor.
        return new RestModule_ProvideSurveyRepositoryFactory(module, surveyApiProvider, userSettingsProvider, configSettingsProvider);
    }
}
