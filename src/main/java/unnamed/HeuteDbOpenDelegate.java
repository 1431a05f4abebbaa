/*
 * Tells Room how to create, drop, open and check a seven-table SQLite schema at version 10.
 * createAllTables writes each table with its index and then records the identity hash in
 * room_master_table. onOpen turns on foreign keys and then hands the connection to the database
 * object. onValidateSchema rebuilds the expected layout of each table and compares it with what
 * TableInfo.read finds on disk. The SQL in createAllTables and the TableInfo descriptions in
 * onValidateSchema describe the same schema, so changing one without the other makes validation
 * report a mismatch.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import de.syvorix.mobile.db.HeuteDb_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class HeuteDbOpenDelegate extends RoomOpenDelegate {
    /**
     * The database object that receives the connection after onOpen has enabled foreign keys.
     */
    public final HeuteDb_Impl db;

    public HeuteDbOpenDelegate(HeuteDb_Impl heuteDb_Impl) {
        // 10 is the schema version. The first string is the identity hash and matches, character
        // for character, the value createAllTables writes into room_master_table. The second is
        // the legacy identity hash. Change these together with any schema change.
        super(10, "fd48c118004eccc466c80f515fc0166a", "372a073b709a40c831f967ecb2f5a0e1");
        this.db = heuteDb_Impl;
    }

    @Override // androidx.room.RoomOpenDelegate
    public void createAllTables(SQLiteConnection dbConnection) {
        // Each statement uses IF NOT EXISTS, so running this against a database that already has
        // some of the tables skips those tables instead of failing.
        SQLite.execSQL(dbConnection, "CREATE TABLE IF NOT EXISTS `SearchHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `query` TEXT NOT NULL)");
        // The unique index means no two SearchHistory rows can hold the same query text.
        SQLite.execSQL(dbConnection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_SearchHistory_query` ON `SearchHistory` (`query`)");
        SQLite.execSQL(dbConnection, "CREATE TABLE IF NOT EXISTS `Bookmarks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `documentId` TEXT NOT NULL, `externalUId` TEXT, `headline` TEXT, `title` TEXT, `description` TEXT, `sharing_url` TEXT, `teaserImage` TEXT, `teaserItemType` TEXT, `teaserContentType` TEXT, `teaserExternalUrl` TEXT, `teaserFormat` TEXT, `teaserFootline` TEXT, `teaserInfoline` TEXT, `teaserLabel` TEXT, `teaserEditorialDate` TEXT)");
        // Bookmarks are unique by documentId. The autoincrement id is only the row key.
        SQLite.execSQL(dbConnection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_Bookmarks_documentId` ON `Bookmarks` (`documentId`)");
        // Here uid is the autoincrement primary key, and the text id is kept unique by the index
        // that follows.
        SQLite.execSQL(dbConnection, "CREATE TABLE IF NOT EXISTS `subscription` (`id` TEXT NOT NULL, `active` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        SQLite.execSQL(dbConnection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_subscription_id` ON `subscription` (`id`)");
        SQLite.execSQL(dbConnection, "CREATE TABLE IF NOT EXISTS `PushAboBrands` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        SQLite.execSQL(dbConnection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_PushAboBrands_id` ON `PushAboBrands` (`id`)");
        SQLite.execSQL(dbConnection, "CREATE TABLE IF NOT EXISTS `FollowedTopics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `internalId` TEXT NOT NULL, `itemType` TEXT, `title` TEXT, `sharingUrl` TEXT, `newsTopicTag` TEXT)");
        // Uniqueness covers the pair, so one internalId may appear once per newsTopicTag. SQLite
        // treats NULLs as distinct in unique indexes, so two rows with the same internalId and a
        // NULL tag are both accepted.
        SQLite.execSQL(dbConnection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_FollowedTopics_internalId_newsTopicTag` ON `FollowedTopics` (`internalId`, `newsTopicTag`)");
        SQLite.execSQL(dbConnection, "CREATE TABLE IF NOT EXISTS `WidgetEntries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appWidgetId` INTEGER NOT NULL, `topicId` TEXT NOT NULL, `title` TEXT, `type` TEXT NOT NULL, `lastUpdate` TEXT)");
        // At most one WidgetEntries row can exist for each appWidgetId.
        SQLite.execSQL(dbConnection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_WidgetEntries_appWidgetId` ON `WidgetEntries` (`appWidgetId`)");
        // Deleting a WidgetEntries row deletes its item rows, and changing its id rewrites their
        // widgetEntryId. This only happens while foreign keys are enabled on the connection, which
        // onOpen does.
        SQLite.execSQL(dbConnection, "CREATE TABLE IF NOT EXISTS `WidgetItemEntries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `widgetEntryId` INTEGER NOT NULL, `itemType` TEXT, `headline` TEXT, `title` TEXT, `imageUrl` TEXT, `teaserId` TEXT, `externalUrl` TEXT, FOREIGN KEY(`widgetEntryId`) REFERENCES `WidgetEntries`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // The plain index on widgetEntryId lets lookups by parent key, including the cascades,
        // avoid a full scan of WidgetItemEntries.
        SQLite.execSQL(dbConnection, "CREATE INDEX IF NOT EXISTS `index_WidgetItemEntries_widgetEntryId` ON `WidgetItemEntries` (`widgetEntryId`)");
        SQLite.execSQL(dbConnection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps exactly one row. Rerunning this overwrites the
        // stored hash instead of adding a second row.
        SQLite.execSQL(dbConnection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fd48c118004eccc466c80f515fc0166a')");
    }

    @Override // androidx.room.RoomOpenDelegate
    public void dropAllTables(SQLiteConnection dbConnection) {
        // room_master_table is not dropped here. createAllTables later overwrites its single row.
        SQLite.execSQL(dbConnection, "DROP TABLE IF EXISTS `SearchHistory`");
        SQLite.execSQL(dbConnection, "DROP TABLE IF EXISTS `Bookmarks`");
        SQLite.execSQL(dbConnection, "DROP TABLE IF EXISTS `subscription`");
        SQLite.execSQL(dbConnection, "DROP TABLE IF EXISTS `PushAboBrands`");
        SQLite.execSQL(dbConnection, "DROP TABLE IF EXISTS `FollowedTopics`");
        SQLite.execSQL(dbConnection, "DROP TABLE IF EXISTS `WidgetEntries`");
        SQLite.execSQL(dbConnection, "DROP TABLE IF EXISTS `WidgetItemEntries`");
    }

    @Override // androidx.room.RoomOpenDelegate
    public void onCreate(SQLiteConnection dbConnection) {
    }

    @Override // androidx.room.RoomOpenDelegate
    public void onOpen(SQLiteConnection dbConnection) {
        SQLite.execSQL(dbConnection, "PRAGMA foreign_keys = ON");
        this.db.onOpen(dbConnection);
    }

    @Override // androidx.room.RoomOpenDelegate
    public void onPreMigrate(SQLiteConnection dbConnection) {
    }

    @Override // androidx.room.RoomOpenDelegate
    public void onPostMigrate(SQLiteConnection dbConnection) {
        // Drops the FTS sync triggers once migrations are done.
        DBUtil.dropFtsSyncTriggers(dbConnection);
    }

    @Override // androidx.room.RoomOpenDelegate
    public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection dbConnection) {
        // Each Column is name, type, notNull, primary key position, default and origin. The
        // position is 1 for the single key column and 0 for the rest: here id is 1 and query is 0.
        // notNull must mirror NOT NULL in createAllTables.
        Map columns = new LinkedHashMap<>();
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns.put("query", new TableInfo.Column("query", "TEXT", true, 0, null, 1));
        Set<TableInfo.ForeignKey> set = new LinkedHashSet<>();
        Set<TableInfo.Index> indices = new LinkedHashSet<>();
        indices.add(new TableInfo.Index("index_SearchHistory_query", true, CollectionsKt.listOf("query"), CollectionsKt.listOf("ASC")));
        TableInfo tableInfo = new TableInfo("SearchHistory", columns, set, indices);
        TableInfo existingTableInfo = TableInfo.read(dbConnection, "SearchHistory");
        // TableInfo equality covers columns, foreign keys and indices. The method returns at the
        // first table that differs, so later tables go unchecked, and the message puts the
        // expected layout before the one found.
        if (!tableInfo.equals(existingTableInfo)) {
            return new RoomOpenDelegate.ValidationResult(false, "SearchHistory(de.syvorix.mobile.db.entity.SearchHistoryEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + existingTableInfo);
        }
        Map columns2 = new LinkedHashMap<>();
        columns2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns2.put("documentId", new TableInfo.Column("documentId", "TEXT", true, 0, null, 1));
        columns2.put("externalUId", new TableInfo.Column("externalUId", "TEXT", false, 0, null, 1));
        columns2.put("headline", new TableInfo.Column("headline", "TEXT", false, 0, null, 1));
        columns2.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        columns2.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        columns2.put("sharing_url", new TableInfo.Column("sharing_url", "TEXT", false, 0, null, 1));
        columns2.put("teaserImage", new TableInfo.Column("teaserImage", "TEXT", false, 0, null, 1));
        columns2.put("teaserItemType", new TableInfo.Column("teaserItemType", "TEXT", false, 0, null, 1));
        columns2.put("teaserContentType", new TableInfo.Column("teaserContentType", "TEXT", false, 0, null, 1));
        columns2.put("teaserExternalUrl", new TableInfo.Column("teaserExternalUrl", "TEXT", false, 0, null, 1));
        columns2.put("teaserFormat", new TableInfo.Column("teaserFormat", "TEXT", false, 0, null, 1));
        columns2.put("teaserFootline", new TableInfo.Column("teaserFootline", "TEXT", false, 0, null, 1));
        columns2.put("teaserInfoline", new TableInfo.Column("teaserInfoline", "TEXT", false, 0, null, 1));
        columns2.put("teaserLabel", new TableInfo.Column("teaserLabel", "TEXT", false, 0, null, 1));
        // Every column after documentId is nullable (notNull false), matching the bare TEXT
        // declarations in createAllTables.
        columns2.put("teaserEditorialDate", new TableInfo.Column("teaserEditorialDate", "TEXT", false, 0, null, 1));
        Set<TableInfo.ForeignKey> set2 = new LinkedHashSet<>();
        Set<TableInfo.Index> indices2 = new LinkedHashSet<>();
        indices2.add(new TableInfo.Index("index_Bookmarks_documentId", true, CollectionsKt.listOf("documentId"), CollectionsKt.listOf("ASC")));
        TableInfo tableInfo2 = new TableInfo("Bookmarks", columns2, set2, indices2);
        TableInfo existingTableInfo2 = TableInfo.read(dbConnection, "Bookmarks");
        if (!tableInfo2.equals(existingTableInfo2)) {
            return new RoomOpenDelegate.ValidationResult(false, "Bookmarks(de.syvorix.mobile.db.entity.BookmarkEntity).\n Expected:\n" + tableInfo2 + "\n Found:\n" + existingTableInfo2);
        }
        Map columns3 = new LinkedHashMap<>();
        // In this table the key position goes to uid, not id. id is only a NOT NULL text column
        // guarded by a unique index.
        columns3.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
        columns3.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
        columns3.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        Set<TableInfo.ForeignKey> set3 = new LinkedHashSet<>();
        Set<TableInfo.Index> indices3 = new LinkedHashSet<>();
        indices3.add(new TableInfo.Index("index_subscription_id", true, CollectionsKt.listOf("id"), CollectionsKt.listOf("ASC")));
        TableInfo tableInfo3 = new TableInfo("subscription", columns3, set3, indices3);
        TableInfo existingTableInfo3 = TableInfo.read(dbConnection, "subscription");
        if (!tableInfo3.equals(existingTableInfo3)) {
            return new RoomOpenDelegate.ValidationResult(false, "subscription(de.syvorix.mobile.db.entity.PushSubscriptionEntity).\n Expected:\n" + tableInfo3 + "\n Found:\n" + existingTableInfo3);
        }
        Map columns4 = new LinkedHashMap<>();
        columns4.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
        columns4.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        columns4.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        Set<TableInfo.ForeignKey> set4 = new LinkedHashSet<>();
        Set<TableInfo.Index> indices4 = new LinkedHashSet<>();
        indices4.add(new TableInfo.Index("index_PushAboBrands_id", true, CollectionsKt.listOf("id"), CollectionsKt.listOf("ASC")));
        TableInfo tableInfo4 = new TableInfo("PushAboBrands", columns4, set4, indices4);
        TableInfo existingTableInfo4 = TableInfo.read(dbConnection, "PushAboBrands");
        if (!tableInfo4.equals(existingTableInfo4)) {
            return new RoomOpenDelegate.ValidationResult(false, "PushAboBrands(de.syvorix.mobile.db.entity.PushAboBrandEntity).\n Expected:\n" + tableInfo4 + "\n Found:\n" + existingTableInfo4);
        }
        Map columns5 = new LinkedHashMap<>();
        columns5.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns5.put("internalId", new TableInfo.Column("internalId", "TEXT", true, 0, null, 1));
        columns5.put("itemType", new TableInfo.Column("itemType", "TEXT", false, 0, null, 1));
        columns5.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        columns5.put("sharingUrl", new TableInfo.Column("sharingUrl", "TEXT", false, 0, null, 1));
        columns5.put("newsTopicTag", new TableInfo.Column("newsTopicTag", "TEXT", false, 0, null, 1));
        Set<TableInfo.ForeignKey> set5 = new LinkedHashSet<>();
        Set<TableInfo.Index> indices5 = new LinkedHashSet<>();
        // Index columns are compared in order, so listing newsTopicTag before internalId would not
        // match the index created on disk.
        indices5.add(new TableInfo.Index("index_FollowedTopics_internalId_newsTopicTag", true, CollectionsKt.listOf(new String[]{"internalId", "newsTopicTag"}), CollectionsKt.listOf(new String[]{"ASC", "ASC"})));
        TableInfo tableInfo5 = new TableInfo("FollowedTopics", columns5, set5, indices5);
        TableInfo existingTableInfo5 = TableInfo.read(dbConnection, "FollowedTopics");
        if (!tableInfo5.equals(existingTableInfo5)) {
            return new RoomOpenDelegate.ValidationResult(false, "FollowedTopics(de.syvorix.mobile.db.entity.FollowedTopicEntity).\n Expected:\n" + tableInfo5 + "\n Found:\n" + existingTableInfo5);
        }
        Map columns6 = new LinkedHashMap<>();
        columns6.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns6.put("appWidgetId", new TableInfo.Column("appWidgetId", "INTEGER", true, 0, null, 1));
        columns6.put("topicId", new TableInfo.Column("topicId", "TEXT", true, 0, null, 1));
        columns6.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        // type is non-null (true) while its neighbours title and lastUpdate are nullable, as in
        // the CREATE statement.
        columns6.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        columns6.put("lastUpdate", new TableInfo.Column("lastUpdate", "TEXT", false, 0, null, 1));
        Set<TableInfo.ForeignKey> set6 = new LinkedHashSet<>();
        Set<TableInfo.Index> indices6 = new LinkedHashSet<>();
        indices6.add(new TableInfo.Index("index_WidgetEntries_appWidgetId", true, CollectionsKt.listOf("appWidgetId"), CollectionsKt.listOf("ASC")));
        TableInfo tableInfo6 = new TableInfo("WidgetEntries", columns6, set6, indices6);
        TableInfo existingTableInfo6 = TableInfo.read(dbConnection, "WidgetEntries");
        if (!tableInfo6.equals(existingTableInfo6)) {
            return new RoomOpenDelegate.ValidationResult(false, "WidgetEntries(de.syvorix.mobile.db.entity.WidgetEntity).\n Expected:\n" + tableInfo6 + "\n Found:\n" + existingTableInfo6);
        }
        Map columns7 = new LinkedHashMap<>();
        columns7.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns7.put("widgetEntryId", new TableInfo.Column("widgetEntryId", "INTEGER", true, 0, null, 1));
        columns7.put("itemType", new TableInfo.Column("itemType", "TEXT", false, 0, null, 1));
        columns7.put("headline", new TableInfo.Column("headline", "TEXT", false, 0, null, 1));
        columns7.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        columns7.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        columns7.put("teaserId", new TableInfo.Column("teaserId", "TEXT", false, 0, null, 1));
        columns7.put("externalUrl", new TableInfo.Column("externalUrl", "TEXT", false, 0, null, 1));
        Set<TableInfo.ForeignKey> set7 = new LinkedHashSet<>();
        // The arguments are referenced table, delete action, update action, local columns and
        // referenced columns. Both actions are CASCADE, to match the FOREIGN KEY clause.
        set7.add(new TableInfo.ForeignKey("WidgetEntries", "CASCADE", "CASCADE", CollectionsKt.listOf("widgetEntryId"), CollectionsKt.listOf("id")));
        Set<TableInfo.Index> indices7 = new LinkedHashSet<>();
        // false marks this index as non-unique, since many item rows share one widgetEntryId.
        indices7.add(new TableInfo.Index("index_WidgetItemEntries_widgetEntryId", false, CollectionsKt.listOf("widgetEntryId"), CollectionsKt.listOf("ASC")));
        TableInfo tableInfo7 = new TableInfo("WidgetItemEntries", columns7, set7, indices7);
        TableInfo existingTableInfo7 = TableInfo.read(dbConnection, "WidgetItemEntries");
        if (!tableInfo7.equals(existingTableInfo7)) {
            return new RoomOpenDelegate.ValidationResult(false, "WidgetItemEntries(de.syvorix.mobile.db.entity.WidgetItemEntity).\n Expected:\n" + tableInfo7 + "\n Found:\n" + existingTableInfo7);
        }
        // Reached only after all seven tables have matched.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
