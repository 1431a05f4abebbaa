/*
 * Each get fetches the database from the injected provider and returns its getFabDao result,
 * throwing a NullPointerException if the database or the DAO is null.
 */
package unnamed;

import dagger.internal.Preconditions;

import de.syvorix.mobile.db.HeuteDb;

import javax.inject.Provider;

/**
 * Provides the [WidgetStore] from the [HeuteDb].
 */
public final class DbFabProvider implements Provider {
    public final Provider<HeuteDb> dbProvider;

    public DbFabProvider(Provider<HeuteDb> dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override
    public final Object get() {
        HeuteDb get = this.dbProvider.get();
        get.getClass();
        WidgetStore fabDao = get.getFabDao();
        Preconditions.checkNotNullFromProvides(fabDao);
        return fabDao;
    }
}
