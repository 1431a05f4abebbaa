/*
 * Supplies SearchPresenterProvider; @Reusable lets the component cache one instance rather than
 * create one per request.
 */
package de.syvorix.mobile.search.dagger;

import dagger.Provides;
import dagger.Reusable;

@dagger.Module
public final class SearchPresenterModule {

    @Provides @Reusable
    public final SearchPresenterProvider provideSearchPresenterProvider() {
        return new SearchPresenterProvider();
    }
}
