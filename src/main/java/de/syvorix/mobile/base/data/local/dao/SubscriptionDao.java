/*
 * Defines the operations on stored LocalSubscription records: observable and one-time reads of all
 * of them, lookup by id, batch insert and update, and removal of single, inactive or all records.
 */
package de.syvorix.mobile.base.data.local.dao;

import io.reactivex.Flowable;

import de.syvorix.mobile.base.model.subscription.LocalSubscription;

import java.util.List;

public interface SubscriptionDao {
    Flowable<List<LocalSubscription>> getAllSubscriptionsFlowable();

    List<LocalSubscription> getAllSubscriptions();

    LocalSubscription getSubscription(String id);

    List<Long> insertSubscription(List<LocalSubscription> subscription);

    void updateSubscriptions(LocalSubscription... subscription);

    void deleteSubscription(String id);

    void deleteAllInactiveSubscriptions();

    void clearSubscriptions();
}
