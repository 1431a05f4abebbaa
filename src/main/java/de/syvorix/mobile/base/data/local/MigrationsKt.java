package de.syvorix.mobile.base.data.local;

import android.arch.persistence.a.b_2;
import android.arch.persistence.room.a.a_2;

/**
 * Schema steps between database versions, each applied to an existing database.
 */
public final class MigrationsKt {

    private static final a_2 migration1to2 = (a_2) (new a_2(1, 2) {
        @Override
        public void migrate(b_2 database) {
            // The default lets the NOT NULL column be added, giving existing topic rows a last
            // access of 0.
            database.c("ALTER TABLE topic ADD COLUMN lastAccess INTEGER NOT NULL DEFAULT 0");
        };
    });

    public static final a_2 getMigration1to2() {
        return migration1to2;
    }

    private static final a_2 migrateBookmarkExternalId = (a_2) (new a_2(2, 3) {
        @Override
        public void migrate(b_2 database) {
            // Existing bookmarks receive the column default.
            database.c("ALTER TABLE bookmark ADD COLUMN externalId TEXT DEFAULT ''");
        };
    });

    public static final a_2 getMigrateBookmarkExternalId() {
        return migrateBookmarkExternalId;
    }
}
