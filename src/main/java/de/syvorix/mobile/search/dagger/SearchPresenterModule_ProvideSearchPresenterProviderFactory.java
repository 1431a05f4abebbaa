/*
 * Supplies the search screen's SearchPresenterProvider through dependency injection by delegating
 * each request to the module's provider method.
 */
package de.syvorix.mobile.search.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchPresenterModule_ProvideSearchPresenterProviderFactory implements Factory<SearchPresenterProvider> {
    private final SearchPresenterModule module;

    public SearchPresenterModule_ProvideSearchPresenterProviderFactory(SearchPresenterModule module) {
        this.module = module;
    }

    @Override
    public SearchPresenterProvider get() {
        // Each get() calls the module method again, so whether callers share one instance depends
        // on that method; a null result throws NullPointerException here instead of reaching
        // consumers.
        return Preconditions.checkNotNull(module.provideSearchPresenterProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SearchPresenterProvider> create(SearchPresenterModule module) {
        return new SearchPresenterModule_ProvideSearchPresenterProviderFactory(module);
    }
}
