/*
 * Defines the schema steps Room applies to move the local database from version 1 to 2 and from 2
 * to 3, each exposed through a static getter.
 */
package de.syvorix.mobile.base.data.local;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;

public final class MigrationsKt {

    private static final Migration migration1to2 = (Migration) (new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // A NOT NULL column added to existing rows needs a default, so every existing topic
            // starts with lastAccess 0.
            database.execSQL("ALTER TABLE topic ADD COLUMN lastAccess INTEGER NOT NULL DEFAULT 0");
        };
    });

    public static final Migration getMigration1to2() {
        return migration1to2;
    }

    private static final Migration migrateBookmarkExternalId = (Migration) (new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE bookmark ADD COLUMN externalId TEXT DEFAULT ''");
        };
    });

    public static final Migration getMigrateBookmarkExternalId() {
        return migrateBookmarkExternalId;
    }
}
