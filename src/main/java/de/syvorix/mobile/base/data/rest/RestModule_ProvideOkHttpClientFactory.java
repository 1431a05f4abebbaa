/*
 * A Dagger factory that asks RestModule for an OkHttpClient on each get(), passing the Context its
 * provider returns at that moment. It caches nothing, so every get() calls the module method
 * again. A null from the module is rejected with a NullPointerException instead of being injected.
 */
package de.syvorix.mobile.base.data.rest;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RestModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {

    private final RestModule module;
    private final Provider<Context> contextProvider;

    public RestModule_ProvideOkHttpClientFactory(final RestModule module, final Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public OkHttpClient get() {
        final OkHttpClient okHttpClient = module.provideOkHttpClient(contextProvider.get());
        if (okHttpClient == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return okHttpClient;
    }

    /**
     * Static wiring entry that pairs this factory with its module and Context provider.
     */
    public static Factory<OkHttpClient> create(final RestModule module, final Provider<Context> contextProvider) {
        return new RestModule_ProvideOkHttpClientFactory(module, contextProvider);
    }
}
