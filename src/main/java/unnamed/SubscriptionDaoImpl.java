package unnamed;

import androidx.room.RoomDatabase;

public final class SubscriptionDaoImpl implements SubscriptionDao {
    public final RoomDatabase db;

    public SubscriptionDaoImpl(RoomDatabase db) {
        this.db = db;
    }
}
