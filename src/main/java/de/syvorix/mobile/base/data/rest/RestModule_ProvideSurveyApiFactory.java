/*
 * Dagger factory that gets a Retrofit from its provider on each get call, has the module create a
 * SurveyApi from it, and throws NullPointerException on a null result.
 */
package de.syvorix.mobile.base.data.rest;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * A provider-factory for provideSurveyApi(). It's used by Dagger2 to create initialized implementations for the providing
 * function.
 */
public final class RestModule_ProvideSurveyApiFactory implements Factory<SurveyApi> {

    private final RestModule module;
    /**
     * This provider is resolved on every get rather than once, so its binding decides which
     * Retrofit is used.
     */
    private final Provider<Retrofit> retrofitProvider;

    public RestModule_ProvideSurveyApiFactory(final RestModule module, final Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public SurveyApi get() {
        final SurveyApi surveyApi = module.provideSurveyApi(retrofitProvider.get());
        if (surveyApi == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return surveyApi;
    }

    public static Factory<SurveyApi> create(final RestModule module, final Provider<Retrofit> retrofitProvider) {
        // Static shortcut to the constructor.
        return new RestModule_ProvideSurveyApiFactory(module, retrofitProvider);
    }
}
