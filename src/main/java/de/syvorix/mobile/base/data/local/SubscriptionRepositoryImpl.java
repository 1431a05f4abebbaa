/*
 * Stores subscriptions through the database's subscription DAO. Insert, delete and synchronize
 * wrap DAO calls in Completables whose work starts only on subscription and is redone for each new
 * subscriber. The flowable read passes the DAO stream through unchanged.
 */
package de.syvorix.mobile.base.data.local;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import kotlin.Unit;

import de.syvorix.mobile.base.model.subscription.LocalSubscription;

import java.util.List;
import java.util.concurrent.Callable;

public final class SubscriptionRepositoryImpl implements SubscriptionRepository {


    private final LocalDatabase db;

    public SubscriptionRepositoryImpl(LocalDatabase db) {
        super();
        this.db = db;
    }


    public Completable insertSubscription(final List<LocalSubscription> subscription) {

        Completable completable = Completable.fromCallable((Callable<Object>) (new Callable<Object>() {
            @Override public final List<Long> call() {
                // The inserted row ids go unused; the Completable reports only completion or
                // failure.
                return db.subscriptionDao().insertSubscription(subscription);
            }
        }));

        return completable;
    }

    public Completable deleteSubscription(String id) {

        Completable completable = Completable.fromCallable((Callable<Object>) (new Callable<Object>() {
            @Override
            public final Object call() {

                db.subscriptionDao().deleteSubscription(id);

                return Unit.INSTANCE;

            }

        }));

        return completable;

    }

    /**
     * Executes on the caller's thread as soon as it is called; the DAO's query decides which
     * subscriptions count as inactive.
     */
    public void deleteAllInactiveSubscriptions() {

        db.subscriptionDao().deleteAllInactiveSubscriptions();

    }

    public List<LocalSubscription> getAllSubscriptions() {

        return db.subscriptionDao().getAllSubscriptions();

    }

    public Flowable<List<LocalSubscription>> getAllSubscriptionsFlowable() {

        return db.subscriptionDao().getAllSubscriptionsFlowable();

    }

    @Override public Completable synchronizeSubscriptions(List<LocalSubscription> subscription) {

        Completable completable = Completable.fromCallable((Callable<Object>) (new Callable<Object>() {
            @Override public final List<Long> call() {

                // Order matters: inserting before the clear would wipe the new entries as well,
                // and with an empty list the call ends with no subscriptions stored.
                db.subscriptionDao().clearSubscriptions();
                return db.subscriptionDao().insertSubscription(subscription);
            }
        }));

        return completable;
    }


}
