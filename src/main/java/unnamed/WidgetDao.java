/*
 * Room data-access object for widget rows: WidgetEntries rows describe a widget by appWidgetId and
 * topic, and WidgetItemEntries rows hang off them by widgetEntryId. Two insert adapters bind
 * entity fields to INSERT OR REPLACE statements. Each public suspending operation wraps a
 * connection lambda in DBUtil.performSuspending and hands a suspension marker straight back to the
 * caller. Reading goes through loadEntry, which selects one entry and then fills its item list
 * through fetchWidgetItems, batching ids so each IN clause stays within 999 parameters.
 */
package unnamed;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class WidgetDao implements WidgetStore {
    /**
     * Shared converter; the bind code touches it only as a null check, while the enum and JSON
     * conversions are done inline or through static members of TypeConverters.
     */
    public final TypeConverters converters = new TypeConverters();
    public final RoomDatabase database;
    public final EntityInsertAdapter widgetEntryInsertAdapter;
    public final EntityInsertAdapter widgetItemInsertAdapter;

    public WidgetDao(RoomDatabase database) {
        this.database = database;
        // Binds WidgetEntry fields to the six parameters in the column order of createQuery, so
        // the two must be kept in step.
        this.widgetEntryInsertAdapter = new EntityInsertAdapter() {


            @Override
            public final void bind(SQLiteStatement statement, Object obj) {
                WidgetEntry entry = (WidgetEntry) obj;
                // These getClass() calls fail fast with NullPointerException on a null statement
                // or entry.
                statement.getClass();
                entry.getClass();
                statement.bindLong(1, entry.id);
                statement.bindLong(2, entry.appWidgetId);
                statement.bindText(3, entry.topicId);
                String str = entry.title;
                // title, type and lastUpdate bind SQL NULL when absent; topicId is bound without
                // such a check.
                if (str == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, str);
                }
                TypeConverters typeConverters = WidgetDao.this.converters;
                WidgetType type = entry.type;
                typeConverters.getClass();
                String name;
                if (type != null) {
                    // type is stored as its enum constant name and read back in loadEntry with
                    // WidgetType.valueOf, so renaming a constant makes valueOf throw for rows
                    // already stored.
                    name = type.name();
                } else {
                    name = null;
                }
                if (name == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, name);
                }
                String str2 = entry.lastUpdate;
                if (str2 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, str2);
                }
            }

            @Override
            public final String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, while any other id is written as given
                // and, on a key conflict, replaces the existing row.
                return "INSERT OR REPLACE INTO `WidgetEntries` (`id`,`appWidgetId`,`topicId`,`title`,`type`,`lastUpdate`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }
        };
        // Binds WidgetItemEntry fields to the eight parameters of its createQuery, in the same
        // order.
        this.widgetItemInsertAdapter = new EntityInsertAdapter() {

            @Override
            public final void bind(SQLiteStatement statement, Object obj) {
                WidgetItemEntry itemEntry = (WidgetItemEntry) obj;
                statement.getClass();
                itemEntry.getClass();
                statement.bindLong(1, itemEntry.id);
                statement.bindLong(2, itemEntry.widgetEntryId);
                TeaserKind itemType = itemEntry.itemType;
                WidgetDao.this.converters.getClass();
                String itemTypeDb;
                if (itemType != null) {
                    // itemType is stored as JSON from the shared serializer; fetchWidgetItems
                    // turns that text back with TypeConverters.toContentType, so both sides must
                    // agree on the format.
                    itemTypeDb = TypeConverters.serializer.get().toJson(itemType);
                } else {
                    itemTypeDb = null;
                }
                if (itemTypeDb == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, itemTypeDb);
                }
                String str = itemEntry.headline;
                if (str == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, str);
                }
                String str2 = itemEntry.title;
                if (str2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, str2);
                }
                String str3 = itemEntry.imageUrl;
                if (str3 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, str3);
                }
                String str4 = itemEntry.teaserId;
                if (str4 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, str4);
                }
                String str5 = itemEntry.externalUrl;
                if (str5 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, str5);
                }
            }

            @Override
            public final String createQuery() {
                return "INSERT OR REPLACE INTO `WidgetItemEntries` (`id`,`widgetEntryId`,`itemType`,`headline`,`title`,`imageUrl`,`teaserId`,`externalUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }
        };
    }

    @Override
    public final Object deleteById(int i, Continuation continuation) {
        // Passes the widget id as the number argument, so execute binds it as a long.
        Function1 action = connection -> execute((SQLiteConnection) connection, "DELETE FROM WidgetEntries WHERE appWidgetId = ?", i, null);
        // The flags ask for a run that is not read-only and sits inside a transaction.
        Object result = DBUtil.performSuspending(database, false, true, action, continuation);
        // While the coroutine is suspended the marker must be returned unchanged; otherwise the
        // operation has completed and Unit is the result.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object insertWidgetEntry(WidgetEntry entry, Continuation continuation) {
        Function1 insertAction = connection -> widgetEntryInsertAdapter.insertAndReturnId((SQLiteConnection) connection, entry);
        // Returns the row id from insertAndReturnId, or the suspension marker, as
        // performSuspending gives it.
        return DBUtil.performSuspending(database, false, true, insertAction, continuation);
    }

    @Override
    public final Object loadWidgetEntry(int i, Continuation continuation2) {
        Function1 loadAction = connection -> loadEntry((SQLiteConnection) connection, i);
        // Runs read-only in a transaction, so the entry query and its item query see the same
        // data.
        return DBUtil.performSuspending(database, true, true, loadAction, continuation2);
    }

    @Override
    public final Object insertWidgetItem(WidgetItemEntry item, Continuation continuation) {
        Function1 insertAction = connection -> widgetItemInsertAdapter.insertAndReturnId((SQLiteConnection) connection, item);
        return DBUtil.performSuspending(database, false, true, insertAction, continuation);
    }

    @Override
    public final Object deleteWidgetsByTopic(String str, Continuation continuation) {
        // The number argument is null, so execute binds the topic as text.
        Function1 deleteAction = connection -> execute((SQLiteConnection) connection, "DELETE FROM WidgetEntries WHERE topicId = ?", null, str);
        Object result = DBUtil.performSuspending(database, false, true, deleteAction, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object deleteByIdRange(int i, int i2, Continuation continuation) {
        Function1 deleteAction = connection -> {
            // BETWEEN includes both bounds: 3 and 5 delete ids 3, 4 and 5, and a lower bound above
            // the upper deletes nothing.
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("DELETE FROM WidgetEntries WHERE appWidgetId BETWEEN ? AND ?");
            try {
                statement.bindLong(1, i);
                statement.bindLong(2, i2);
                statement.step();
                return Unit.INSTANCE;
            } finally {
                // The statement is closed even when binding or stepping throws.
                statement.close();
            }
        };
        Object result = DBUtil.performSuspending(database, false, true, deleteAction, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    // Loads the items of the given widget entries, in batches of at most 999 ids.
    public final void fetchWidgetItems(SQLiteConnection connection, LongSparseArray<List<WidgetItemEntry>> itemsByEntry) {
        int i;
        int i2;
        // An empty map runs no query at all.
        if (!itemsByEntry.isEmpty()) {
            if (itemsByEntry.size() > 999) {
                // The batch holds the same List objects as itemsByEntry, so rows added by the
                // recursive call land in the caller's lists.
                LongSparseArray<List<WidgetItemEntry>> batch = new LongSparseArray<>(999);
                int l = itemsByEntry.size();
                int i3 = 0;
                i = 0;
                while (i3 < l) {
                    batch.put(itemsByEntry.keyAt(i3), itemsByEntry.valueAt(i3));
                    i3++;
                    i++;
                    // Example: 2100 ids run as batches of 999 and 999, then the remaining 102
                    // after the loop.
                    if (i == 999) {
                        fetchWidgetItems(connection, batch);
                        i = 0;
                        batch.clear();
                    }
                }
                if (i > 0) {
                    fetchWidgetItems(connection, batch);
                    return;
                }
                return;
            }
            StringBuilder builder = new StringBuilder();
            builder.append("SELECT `id`,`widgetEntryId`,`itemType`,`headline`,`title`,`imageUrl`,`teaserId`,`externalUrl` FROM `WidgetItemEntries` WHERE `widgetEntryId` IN (");
            int l2 = itemsByEntry.size();

            // Three ids give the placeholder list "?,?,?"; the comma is left off after the last
            // one.
            for (i2 = 0; i2 < l2; i2++) {
                builder.append("?");
                if (i2 < l2 - 1) {
                    builder.append(",");
                }
            }
            builder.append(")");
            String sql = builder.toString();


            SQLiteStatement compileStatement = connection.prepare(sql);
            int l3 = itemsByEntry.size();
            // SQLite parameters are numbered from 1, and ids are bound in the same key order as
            // the placeholders.
            int i4 = 1;
            for (i = 0; i < l3; i++) {
                compileStatement.bindLong(i4, itemsByEntry.keyAt(i));
                i4++;
            }
            try {
                compileStatement.getClass();
                // The grouping column is looked up by name; if it is missing no row is read and
                // the lists stay as they were.
                i = SQLiteStatementUtil.getColumnIndex(compileStatement, "widgetEntryId");
                if (i != -1) {
                    while (compileStatement.step()) {
                        long entryId = compileStatement.getLong(i);
                        // Rows are appended to the list of their entry id; an id that is not a key
                        // is skipped.
                        List<WidgetItemEntry> items = itemsByEntry.get(entryId);
                        if (items != null) {
                            // Fields are read by position 0 to 7, matching the SELECT column list.
                            long id = compileStatement.getLong(0);
                            long widgetEntryId = compileStatement.getLong(1);
                            String itemTypeStr;
                            if (compileStatement.isNull(2)) {
                                itemTypeStr = null;
                            } else {
                                itemTypeStr = compileStatement.getText(2);
                            }
                            converters.getClass();
                            TeaserKind itemType = TypeConverters.toContentType(itemTypeStr);
                            String headline;
                            if (compileStatement.isNull(3)) {
                                headline = null;
                            } else {
                                headline = compileStatement.getText(3);
                            }
                            String itemTitle;
                            if (compileStatement.isNull(4)) {
                                itemTitle = null;
                            } else {
                                itemTitle = compileStatement.getText(4);
                            }
                            String imageUrl;
                            if (compileStatement.isNull(5)) {
                                imageUrl = null;
                            } else {
                                imageUrl = compileStatement.getText(5);
                            }
                            String teaserId;
                            if (compileStatement.isNull(6)) {
                                teaserId = null;
                            } else {
                                teaserId = compileStatement.getText(6);
                            }
                            String externalUrl;
                            if (compileStatement.isNull(7)) {
                                externalUrl = null;
                            } else {
                                externalUrl = compileStatement.getText(7);
                            }
                            items.add(new WidgetItemEntry(id, widgetEntryId, itemType, headline, itemTitle, imageUrl, teaserId, externalUrl));
                        }
                    }
                    return;
                }
            } finally {
                // Closing happens whether reading finishes or throws.
                compileStatement.close();
            }
            return;
        }
    }

    /** Runs a statement with one parameter, a number or a text. */
    public static Unit execute(SQLiteConnection connection, String sql, Integer number, String text) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            // A non-null number wins over text; with a null number the text is bound instead, so
            // exactly one placeholder is expected.
            if (number != null) {
                statement.bindLong(1, number);
            } else {
                statement.bindText(1, text);
            }
            // A single step() runs the statement; any rows it would return are not read.
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    /** The widget of that id with its items, or null. */
    public final WidgetWithItems loadEntry(SQLiteConnection connection, int appWidgetId) {
        SQLiteStatement statement = connection.prepare("SELECT `id`,`appWidgetId`,`topicId`,`title`,`type`,`lastUpdate` FROM `WidgetEntries` WHERE `appWidgetId` = ?");
        try {
            statement.bindLong(1, appWidgetId);
            // No row means no widget with that appWidgetId, and null is returned; if several rows
            // match, only the first is used.
            if (!statement.step()) {
                return null;
            }
            // Columns are read in SELECT order; topicId is read without a null check, and
            // appWidgetId is narrowed from long to int.
            WidgetEntry entry = new WidgetEntry(statement.getLong(0), (int) statement.getLong(1), statement.getText(2),
                    statement.isNull(3) ? null : statement.getText(3), statement.isNull(4) ? null : WidgetType.valueOf(statement.getText(4)),
                    statement.isNull(5) ? null : statement.getText(5));
            LongSparseArray<List<WidgetItemEntry>> items = new LongSparseArray<>();
            // A one-key map with an empty list lets fetchWidgetItems fill it, so the returned item
            // list is empty rather than null when the widget has no items.
            items.put(entry.id, new ArrayList<>());
            // fetchWidgetItems prepares its own statement while this one is still open; each is
            // closed in its own finally block.
            fetchWidgetItems(connection, items);
            return new WidgetWithItems(entry, items.get(entry.id));
        } finally {
            statement.close();
        }
    }
}
