/*
 * Dagger factory that gets a Retrofit from its provider on each get call, turns it into a
 * NewsRestApi through the module, and throws NullPointerException if the module returns null.
 */
package de.syvorix.mobile.base.data.rest;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * A provider-factory for provideNewsRestApi(). It's used by Dagger2 to create initialized implementations for the providing
 * function.
 */
public final class RestModule_ProvideNewsRestApiFactory implements Factory<NewsRestApi> {

    private final RestModule module;
    /**
     * This provider is queried on every get, so how often a Retrofit is built depends on its
     * binding.
     */
    private final Provider<Retrofit> retrofitProvider;

    public RestModule_ProvideNewsRestApiFactory(final RestModule module, final Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public NewsRestApi get() {
        final NewsRestApi newsRestApi = module.provideNewsRestApi(retrofitProvider.get());
        if (newsRestApi == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return newsRestApi;
    }

    public static Factory<NewsRestApi> create(final RestModule module, final Provider<Retrofit> retrofitProvider) {
        // Static shortcut to the constructor.
        return new RestModule_ProvideNewsRestApiFactory(module, retrofitProvider);
    }
}
