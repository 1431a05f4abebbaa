package de.syvorix.mobile.base.data.rest;

import com.google.gson.Gson;

import dagger.internal.Factory;

/**
 * A provider-factory for provideGson(). It's used by Dagger2 to create initialized implementations for the providing
 * function.
 */
public final class RestModule_ProvideGsonFactory implements Factory<Gson> {

    private final RestModule module;

    public RestModule_ProvideGsonFactory(final RestModule module) {
        this.module = module;
    }

    @Override
    public Gson get() {
        // Each call builds a new Gson, and any reuse depends on how Dagger wraps this factory.
        final Gson gson = module.provideGson();
        // A null from the module turns into an exception here instead of surfacing later at an
        // injection site.
        if (gson == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return gson;
    }

    public static Factory<Gson> create(final RestModule module) {
        return new RestModule_ProvideGsonFactory(module);
    }
}
