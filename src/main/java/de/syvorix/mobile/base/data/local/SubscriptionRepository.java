package de.syvorix.mobile.base.data.local;

import a.a.b_2;
import a.a.f_2;

import de.syvorix.mobile.base.model.subscription.LocalSubscription;

import java.util.List;

/**
 * Storage for subscriptions. Synchronize replaces all stored entries, while insert adds without
 * clearing. Two methods run directly instead of returning b_2 or f_2.
 */
public interface SubscriptionRepository
{

    public b_2 insertSubscription(List<LocalSubscription> subscription);

    public b_2 deleteSubscription(String id);

    public void deleteAllInactiveSubscriptions();

    public List<LocalSubscription> getAllSubscriptions();

    public f_2<List<LocalSubscription>> getAllSubscriptionsFlowable();

    public b_2 synchronizeSubscriptions(List<LocalSubscription> subscription);


}
