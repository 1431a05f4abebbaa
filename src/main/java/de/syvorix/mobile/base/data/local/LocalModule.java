/*
 * Dagger module that builds the Room database file named by DATABASE_NAME, with migrations
 * registered, and wraps it in a LocalRepository. Both providers are @Reusable, so Dagger may share
 * their results, and the repository provider takes the database produced by the first one.
 */
package de.syvorix.mobile.base.data.local;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import dagger.Provides;
import dagger.Reusable;

@dagger.Module
public final class LocalModule {

    public static final Companion Companion = new Companion(null);

    private static final String DATABASE_NAME = "news-db";

    @Provides
    @Reusable
    public final LocalDatabase provideDatabase(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Both migrations are registered so that an older database file can be stepped up to
        // schema version 3 instead of failing to open.
        RoomDatabase database = Room.databaseBuilder(context, LocalDatabase.class, DATABASE_NAME)
                .addMigrations(MigrationsKt.getMigration1to2())
                .addMigrations(MigrationsKt.getMigrateBookmarkExternalId())
                .build();

        // Null-checks the built database before the downcast, failing with the given message
        // instead of returning null.
        Intrinsics.checkExpressionValueIsNotNull(database, "Room.databaseBuilder(con…lId)\n            .build()");
        return (LocalDatabase) database;
    }

    @Provides
    @Reusable
    public final LocalRepository provideLocalRepository(LocalDatabase database) {
        Intrinsics.checkParameterIsNotNull(database, "database");
        // Each call wraps the injected database in a new LocalRepository.
        return new LocalRepository(database);
    }

    public static final class Companion {
        private Companion() {  /* no-op */  }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

    }

}
