/*
 * Stores static lists through the database's static-list DAO and defers each write until its
 * Completable is subscribed. Saving only inserts, while synchronizing first clears all entries and
 * then inserts the given list, so entries missing from that list are gone afterwards.
 */
package de.syvorix.mobile.base.data.local;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import kotlin.Unit;

import de.syvorix.mobile.base.model.subscription.LocalStaticList;

import java.util.List;
import java.util.concurrent.Callable;

public final class StaticListRepositoryImpl implements StaticListRepository {


    private final LocalDatabase db;

    public StaticListRepositoryImpl(LocalDatabase db) {
        super();
        this.db = db;
    }


    public Completable saveStaticList(final List<LocalStaticList> staticList) {

        Completable completable = Completable.fromCallable((Callable<Object>) (new Callable<Object>() {
            // The ids returned by the insert are discarded by the Completable, which signals only
            // completion or error.
            @Override public final List<Long> call() {
                return db.staticListDao().insertStaticList(staticList);
            }
        }));

        return completable;
    }

    public Completable deleteStaticList(String id) {

        Completable completable = Completable.fromCallable((Callable<Object>) (new Callable<Object>() {
            @Override
            public final Object call() {

                db.staticListDao().deleteStaticList(id);

                return Unit.INSTANCE;

            }

        }));

        return completable;

    }

    public Flowable<List<LocalStaticList>> getAllStaticLists() {

        return db.staticListDao().getAllStaticLists();

    }

    @Override public Completable synchronizeStaticLists(List<LocalStaticList> staticList) {

        Completable completable = Completable.fromCallable((Callable<Object>) (new Callable<Object>() {
            @Override public final List<Long> call() {

                // Clearing must come before the insert, since the other order would wipe the new
                // entries too; an empty list leaves the table empty.
                db.staticListDao().clearStaticListEntries();
                return db.staticListDao().insertStaticList(staticList);
            }
        }));

        return completable;
    }


}
