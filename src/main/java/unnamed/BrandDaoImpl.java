/*
 * Holds the Room database that the brand DAO's implementation runs on.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class BrandDaoImpl implements BrandDao {
    public final RoomDatabase db;

    public BrandDaoImpl(RoomDatabase db) {
        this.db = db;
    }
}
