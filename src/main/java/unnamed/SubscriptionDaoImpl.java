/*
 * Runs the active subscriptions query through Room's DBUtil as a read-only call outside a
 * transaction, blocking the calling thread until the list is returned.
 */
package unnamed;

import androidx.room.util.DBUtil;

import java.util.List;

import androidx.room.RoomDatabase;

public final class SubscriptionDaoImpl implements SubscriptionDao {
    public final RoomDatabase db;

    public SubscriptionDaoImpl(RoomDatabase db) {
        this.db = db;
    }

    @Override
    public final List<PushSubscriptionEntity> getActiveSubscriptions() {
        return (List) DBUtil.performBlocking(db, true, false, new ActiveSubscriptionQuery());
    }
}
