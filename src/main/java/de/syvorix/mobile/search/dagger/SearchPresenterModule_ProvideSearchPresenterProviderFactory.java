package de.syvorix.mobile.search.dagger;

import dagger.a.b_2;
import dagger.a.d_2;

/**
 * Each get() delegates to the module, so whether SearchPresenterProvider instances are shared
 * depends on provideSearchPresenterProvider.
 */
public final class SearchPresenterModule_ProvideSearchPresenterProviderFactory implements b_2<SearchPresenterProvider> {
    private final SearchPresenterModule module;

    public SearchPresenterModule_ProvideSearchPresenterProviderFactory(SearchPresenterModule module) {
        this.module = module;
    }

    @Override
    public SearchPresenterProvider get() {
        // provideSearchPresenterProvider is declared non-nullable, and the message reports a
        // module that returns null.
        return d_2.a(module.provideSearchPresenterProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<SearchPresenterProvider> create(SearchPresenterModule module) {
        return new SearchPresenterModule_ProvideSearchPresenterProviderFactory(module);
    }
}
