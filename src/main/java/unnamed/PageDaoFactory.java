package unnamed;

import de.syvorix.mobile.db.HeuteDb_Impl;

import kotlin.jvm.functions.Function0;

/**
 * Creates the PageDao of HeuteDb_Impl when it is first asked for.
 */
public final class PageDaoFactory implements Function0 {
    public final int kind;
    public final HeuteDb_Impl db;

    public PageDaoFactory(int kind, HeuteDb_Impl db) {
        this.kind = kind;
        this.db = db;
    }

    @Override
    public final Object invoke() {
        return new PageDaoImpl(db);
    }
}
