/*
 * Dagger factory that, on each get call, collects an OkHttpClient, a Gson and ConfigSettings from
 * its providers, hands them to the module's provideRetrofit, and rejects a null result with
 * NullPointerException.
 */
package de.syvorix.mobile.base.data.rest;

import com.google.gson.Gson;

import dagger.internal.Factory;

import de.syvorix.mobile.base.data.settings.ConfigSettings;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * A provider-factory for provideRetrofit(). It's used by Dagger2 to create initialized implementations for the providing
 * function.
 */
public final class RestModule_ProvideRetrofitFactory implements Factory<Retrofit> {

    private final RestModule module;
    /**
     * All three providers are queried again on every get, and every get builds a fresh Retrofit
     * from whatever they return.
     */
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<ConfigSettings> configSettingsProvider;

    public RestModule_ProvideRetrofitFactory(final RestModule module, final Provider<OkHttpClient> okHttpClientProvider,
            final Provider<Gson> gsonProvider, final Provider<ConfigSettings> configSettingsProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
        this.configSettingsProvider = configSettingsProvider;
    }

    @Override
    public Retrofit get() {
        // Argument order matches provideRetrofit: client, then Gson, then settings, whose base URL
        // is read inside that call.
        final Retrofit retrofit = module.provideRetrofit(okHttpClientProvider.get(), gsonProvider.get(), configSettingsProvider.get());
        if (retrofit == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return retrofit;
    }

    public static Factory<Retrofit> create(final RestModule module, final Provider<OkHttpClient> okHttpClientProvider,
            final Provider<Gson> gsonProvider, final Provider<ConfigSettings> configSettingsProvider) {
        // Static shortcut to the constructor.
        return new RestModule_ProvideRetrofitFactory(module, okHttpClientProvider, gsonProvider, configSettingsProvider);
    }
}
