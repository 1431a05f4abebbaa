package unnamed;

import de.syvorix.mobile.db.HeuteDb_Impl;

import kotlin.jvm.functions.Function0;

/**
 * Creates the widget DAO of HeuteDb_Impl when it is first asked for.
 */
public final class FabDaoFactory implements Function0 {
    public final int kind;
    public final HeuteDb_Impl db;

    public FabDaoFactory(int kind, HeuteDb_Impl db) {
        this.kind = kind;
        this.db = db;
    }

    @Override
    public final Object invoke() {
        return new WidgetDao(db);
    }
}
