package unnamed;

import de.syvorix.mobile.db.HeuteDb;

/**
 * Provides the [FabDao] from the [HeuteDb].
 */
public final class DbFabProvider implements TypedSource {
    public final TypedSource<HeuteDb> dbProvider;

    public DbFabProvider(TypedSource<HeuteDb> dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override
    public final Object get() {
        HeuteDb get = this.dbProvider.get();
        // Calling getClass() makes a null database from the provider throw a NullPointerException
        // before getFabDao is called.
        get.getClass();
        FabDao fabDao = get.getFabDao();
        ProvisionChecks.checkNotNull(fabDao);
        return fabDao;
    }
}
