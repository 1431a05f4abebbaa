package unnamed;

import androidx.room.RoomDatabase;

public final class ImageDaoImpl implements ImageDao {
    public final RoomDatabase db;

    public ImageDaoImpl(RoomDatabase db) {
        this.db = db;
    }
}
