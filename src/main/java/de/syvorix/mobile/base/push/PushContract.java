/*
 * Declares the presenter operation that sets a subscription id's subscribed state.
 */
package de.syvorix.mobile.base.push;

public interface PushContract {
    interface Presenter {
        void updateSubscription(String id, boolean subscribed);
    }
}
