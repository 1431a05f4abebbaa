package unnamed;

import androidx.room.RoomDatabase;

public final class FabDaoImpl implements FabDao {
    public final RoomDatabase db;

    public FabDaoImpl(RoomDatabase db) {
        this.db = db;
    }
}
