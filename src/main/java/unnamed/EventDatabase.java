/*
 * Stores events in an SQLite table named events inside events.db, one row per event with data
 * text, time and a sent flag. saveEvent updates the row whose _id equals the event's id when that
 * id is set, and otherwise inserts a new row. Both paths build their columns through
 * toContentValues. onCreate and onUpgrade run the same CREATE TABLE statement.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class EventDatabase extends SQLiteOpenHelper {

    public final rd7 eventMapper;

    /**
     * A non-null c is taken as the row's _id, so that row is overwritten rather than a duplicate
     * inserted. An id with no matching row updates nothing.
     */
    public final void saveEvent(f03 event) {
        ContentValues contentValues;

        SQLiteDatabase db;
        Number num = event.c;
        if (num != null) {
            long longValue = num.longValue();
            SQLiteDatabase writableDatabase = getWritableDatabase();
            contentValues = toContentValues(event);
            db = writableDatabase;
            db.update("events", contentValues, "_id = ?", new String[]{String.valueOf(longValue)});
            return;
        }
        db = getWritableDatabase();
        contentValues = toContentValues(event);

        db.insert("events", null, contentValues);
    }

    public final ContentValues toContentValues(f03 event) {
        ContentValues contentValues = new ContentValues();
        String data = event.a;

        // These getClass calls throw NullPointerException on a null mapper or null data, which
        // keeps null out of the NOT NULL data column.
        this.eventMapper.getClass();
        data.getClass();

        contentValues.put("data", data);
        contentValues.put("time", Long.valueOf(event.b));
        // SQLite has no boolean type, so ContentValues stores the flag as 1 or 0 in the INTEGER
        // isSent column.
        contentValues.put("isSent", Boolean.valueOf(event.d));
        return contentValues;
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        if (database != null) {
            database.execSQL("CREATE TABLE events (\n_id INTEGER PRIMARY KEY AUTOINCREMENT,\ndata TEXT NOT NULL,\ntime INTEGER,\nisSent INTEGER\n);");
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        if (database != null) {
            // Steps through the versions one at a time so each migration runs in order. Only the
            // step from version 0 does any work.
            while (oldVersion < newVersion) {
                if (oldVersion == 0) {
                    database.execSQL("CREATE TABLE events (\n_id INTEGER PRIMARY KEY AUTOINCREMENT,\ndata TEXT NOT NULL,\ntime INTEGER,\nisSent INTEGER\n);");
                }
                oldVersion++;
            }
        }
    }

    public static final class EventDatabaseCompanion {
    }

    public static final EventDatabaseCompanion companion = new EventDatabaseCompanion();

    public EventDatabase(Context context, rd7 eventMapper) {
        // Schema version 1 decides whether the framework calls onCreate or onUpgrade when the
        // database is opened.
        super(context, "events.db", null, 1);
        this.eventMapper = eventMapper;
    }
}
