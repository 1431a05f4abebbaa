package unnamed;

import androidx.room.RoomDatabase;

public final class PageDaoImpl implements PageDao {
    public final RoomDatabase db;

    public PageDaoImpl(RoomDatabase db) {
        this.db = db;
    }
}
