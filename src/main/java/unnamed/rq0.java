package unnamed;

import androidx.work.impl.WorkDatabase;

/**
 * Zero-argument task that runs an oq0, built from the manager's WorkDatabase, the id and the
 * manager, through database.u. It then passes the manager's b, the database and e to do8.b, and
 * returns the unit value.
 */
public final class rq0 extends u05 implements xq3 {
    public final String b;
    public final beb c;

    public rq0(beb manager, String id) {
        super(0);
        b = id;
        c = manager;
    }

    @Override
    public final Object invoke() {
        beb manager = this.c;
        WorkDatabase database = manager.c;
        database.getClass();
        database.u(new oq0(database, b, manager));
        do8.b(manager.b, database, manager.e);
        return gra.a;
    }
}
