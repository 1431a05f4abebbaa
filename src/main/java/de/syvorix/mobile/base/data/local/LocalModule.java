package de.syvorix.mobile.base.data.local;

import android.arch.persistence.room.f;
import android.arch.persistence.room.g;
import android.content.Context;

import b.d.b.j;

import dagger.Provides;
import dagger.Reusable;

@dagger.Module
public final class LocalModule {

    public static final Companion Companion = new Companion(null);

    /**
     * Room uses this as the database file name; changing it opens a different, empty database.
     */
    private static final String DATABASE_NAME = "news-db";

    @Provides
    @Reusable
    public final LocalDatabase provideDatabase(Context context) {
        j.b(context, "context");
        // Every upgrade step an installed database needs must have a migration registered here.
        g database = f.a(context, LocalDatabase.class, DATABASE_NAME)
                .a(MigrationsKt.getMigration1to2())
                .a(MigrationsKt.getMigrateBookmarkExternalId())
                .a();

        j.a(database, "Room.databaseBuilder(con…lId)\n            .build()");
        // The builder returns the base type; the cast holds because it was given
        // LocalDatabase.class.
        return (LocalDatabase) database;
    }

    @Provides
    @Reusable
    public final LocalRepository provideLocalRepository(LocalDatabase database) {
        j.b(database, "database");
        return new LocalRepository(database);
    }

    public static final class Companion {
        private Companion() {  /* no-op */  }

        /**
         * Only delegates to the private constructor; the marker argument is ignored.
         */
        public Companion(b.d.b.g marker) {
            this();
        }

    }

}
