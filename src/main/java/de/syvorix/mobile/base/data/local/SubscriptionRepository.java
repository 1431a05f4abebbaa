package de.syvorix.mobile.base.data.local;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import de.syvorix.mobile.base.model.subscription.LocalSubscription;

import java.util.List;

/**
 * Storage for subscriptions. Synchronize replaces all stored entries, while insert adds without
 * clearing. Two methods run directly instead of returning Completable or Flowable.
 */
public interface SubscriptionRepository
{

    public Completable insertSubscription(List<LocalSubscription> subscription);

    public Completable deleteSubscription(String id);

    public void deleteAllInactiveSubscriptions();

    public List<LocalSubscription> getAllSubscriptions();

    public Flowable<List<LocalSubscription>> getAllSubscriptionsFlowable();

    public Completable synchronizeSubscriptions(List<LocalSubscription> subscription);


}
