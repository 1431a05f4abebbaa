package de.syvorix.mobile.base.data.local;

import a.a.b_2;
import a.a.f_2;

import b.n;

import de.syvorix.mobile.base.model.subscription.LocalStaticList;

import java.util.List;
import java.util.concurrent.Callable;

public final class StaticListRepositoryImpl implements StaticListRepository {


    private final LocalDatabase db;

    public StaticListRepositoryImpl(LocalDatabase db) {
        super();
        this.db = db;
    }


    /**
     * Inserts the given lists without removing what is already stored.
     */
    public b_2 saveStaticList(final List<LocalStaticList> staticList) {

        b_2 completable = b_2.a((Callable<Object>) (new Callable<Object>() {
            @Override public final List<Long> call() {
                return db.staticListDao().insertStaticList(staticList);
            }
        }));

        return completable;
    }

    public b_2 deleteStaticList(String id) {

        b_2 completable = b_2.a((Callable<Object>) (new Callable<Object>() {
            @Override
            public final Object call() {

                db.staticListDao().deleteStaticList(id);

                return n.a;

            }

        }));

        return completable;

    }

    public f_2<List<LocalStaticList>> getAllStaticLists() {

        return db.staticListDao().getAllStaticLists();

    }

    /**
     * Replaces every stored entry with the given list. An empty list leaves no entries.
     */
    @Override public b_2 synchronizeStaticLists(List<LocalStaticList> staticList) {

        b_2 completable = b_2.a((Callable<Object>) (new Callable<Object>() {
            @Override public final List<Long> call() {

                // Clearing must come first, or entries missing from the new list would remain.
                db.staticListDao().clearStaticListEntries();
                return db.staticListDao().insertStaticList(staticList);
            }
        }));

        return completable;
    }


}
