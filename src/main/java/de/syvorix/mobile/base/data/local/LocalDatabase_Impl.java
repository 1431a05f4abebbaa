/*
 * Defines the concrete database behind LocalDatabase: the five-table SQLite schema, the checks
 * that run after a migration, change tracking and the DAO instances. createOpenHelper wires a
 * RoomOpenHelper delegate into the SupportSQLiteOpenHelper factory from the Room configuration.
 * The delegate creates the tables on a fresh file, drops them on request, turns on foreign keys
 * and starts the invalidation tracker on each open, and compares every table with its expected
 * shape after migrating. The same five table names are used when creating, dropping, tracking and
 * clearing, so adding a table means updating every one of those lists. Each DAO accessor creates
 * its DAO at most once per database, guarded by double-checked locking on this object.
 */
package de.syvorix.mobile.base.data.local;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import de.syvorix.mobile.base.data.local.dao.BookmarkDao;
import de.syvorix.mobile.base.data.local.dao.BookmarkDao_Impl;
import de.syvorix.mobile.base.data.local.dao.FollowedTopicDao;
import de.syvorix.mobile.base.data.local.dao.FollowedTopicDao_Impl;
import de.syvorix.mobile.base.data.local.dao.ImageDao;
import de.syvorix.mobile.base.data.local.dao.ImageDao_Impl;
import de.syvorix.mobile.base.data.local.dao.StaticListDao;
import de.syvorix.mobile.base.data.local.dao.StaticListDao_Impl;
import de.syvorix.mobile.base.data.local.dao.SubscriptionDao;
import de.syvorix.mobile.base.data.local.dao.SubscriptionDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public class LocalDatabase_Impl extends LocalDatabase {
  /**
   * volatile makes a DAO assigned inside the lock visible to threads that read the field on the
   * unlocked fast path, so they never see a partly constructed object.
   */
  private volatile BookmarkDao _bookmarkDao;

  private volatile ImageDao _imageDao;

  private volatile FollowedTopicDao _followedTopicDao;

  private volatile SubscriptionDao _subscriptionDao;

  private volatile StaticListDao _staticListDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
    // Schema version 3 goes to the delegate, and the identity hash passed after it is the same
    // string that createAllTables writes to room_master_table, so a freshly created file carries
    // the hash the helper expects.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // uid is the autoincrement row key that images point to, while id is a nullable text key
        // kept unique by the index below; SQLite unique indexes still allow several NULL ids.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bookmark` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `type` TEXT, `url` TEXT, `sharing_url` TEXT, `headline` TEXT, `title` TEXT, `length` INTEGER NOT NULL, `aboBrandId` TEXT, `externalId` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX `index_bookmark_id` ON `bookmark` (`id`)");
        // ON DELETE CASCADE removes a bookmark's images when the bookmark row is deleted, but only
        // on connections where foreign keys are enabled, which onOpen does.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `image` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookmark_uid` INTEGER NOT NULL, `url` TEXT, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, FOREIGN KEY(`bookmark_uid`) REFERENCES `bookmark`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // This non-unique index on bookmark_uid lets the cascade and per-bookmark image lookups
        // find rows without scanning the whole image table.
        _db.execSQL("CREATE  INDEX `index_image_bookmark_uid` ON `image` (`bookmark_uid`)");
        // Unlike the other tables, topic uses its text id directly as the primary key, so there is
        // no separate uid and each id can occur once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `topic` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `sharingUrl` TEXT, `lastAccess` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The subscription and static_list tables pair an autoincrement uid with a NOT NULL text
        // id that a unique index keeps distinct, so a second row with the same id breaks the
        // constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subscription` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `active` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX `index_subscription_id` ON `subscription` (`id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `static_list` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX `index_static_list_id` ON `static_list` (`id`)");
        // INSERT OR REPLACE keeps a single row under a fixed id in room_master_table even if this
        // step runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"eed5b5c9b573b833130c9616d5d2cc90\")");
      }

      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Only the five entity tables are dropped; room_master_table is left in place, and SQLite
        // removes each table's indexes along with the table.
        _db.execSQL("DROP TABLE IF EXISTS `bookmark`");
        _db.execSQL("DROP TABLE IF EXISTS `image`");
        _db.execSQL("DROP TABLE IF EXISTS `topic`");
        _db.execSQL("DROP TABLE IF EXISTS `subscription`");
        _db.execSQL("DROP TABLE IF EXISTS `static_list`");
      }

      @Override
      public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // mCallbacks may be null when no callbacks were registered; otherwise each one gets
        // onCreate in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker and callbacks run, so they all work against this
        // open connection.
        mDatabase = _db;
        // SQLite leaves foreign key enforcement off by default and the setting is per connection,
        // so it must be turned on at every open or the image cascade would not fire.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Starts tracking changes to the tables named in createInvalidationTracker on this
        // connection.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Builds the expected TableInfo of each table, reads the real one with TableInfo.read, and
        // throws IllegalStateException with both descriptions at the first table that differs, so
        // a migration must leave every column, foreign key and index exactly matching.
        final HashMap<String, TableInfo.Column> _columnsBookmark = new HashMap<String, TableInfo.Column>(10);
        // Column arguments are name, type affinity, NOT NULL flag and primary key position, where
        // 1 marks the first key column and 0 means not part of the key; for example, uid here is
        // INTEGER, NOT NULL and the sole key column.
        _columnsBookmark.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1));
        _columnsBookmark.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsBookmark.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsBookmark.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsBookmark.put("sharing_url", new TableInfo.Column("sharing_url", "TEXT", false, 0));
        _columnsBookmark.put("headline", new TableInfo.Column("headline", "TEXT", false, 0));
        _columnsBookmark.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        // length is the only NOT NULL column besides uid, matching the table definition.
        _columnsBookmark.put("length", new TableInfo.Column("length", "INTEGER", true, 0));
        _columnsBookmark.put("aboBrandId", new TableInfo.Column("aboBrandId", "TEXT", false, 0));
        _columnsBookmark.put("externalId", new TableInfo.Column("externalId", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookmark = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookmark = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, unique flag and column list, so a migration has to recreate
        // this unique index under exactly the name index_bookmark_id.
        _indicesBookmark.add(new TableInfo.Index("index_bookmark_id", true, Arrays.asList("id")));
        final TableInfo _infoBookmark = new TableInfo("bookmark", _columnsBookmark, _foreignKeysBookmark, _indicesBookmark);
        final TableInfo _existingBookmark = TableInfo.read(_db, "bookmark");
        // TableInfo equality covers the table name, columns, foreign keys and indices, so a
        // mismatch in any of them fails the check.
        if (! _infoBookmark.equals(_existingBookmark)) {
          throw new IllegalStateException("Migration didn't properly handle bookmark(de.syvorix.mobile.base.model.bookmarks.Bookmark).\n"
                  + " Expected:\n" + _infoBookmark + "\n"
                  + " Found:\n" + _existingBookmark);
        }
        final HashMap<String, TableInfo.Column> _columnsImage = new HashMap<String, TableInfo.Column>(5);
        _columnsImage.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1));
        _columnsImage.put("bookmark_uid", new TableInfo.Column("bookmark_uid", "INTEGER", true, 0));
        _columnsImage.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsImage.put("width", new TableInfo.Column("width", "INTEGER", true, 0));
        _columnsImage.put("height", new TableInfo.Column("height", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImage = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are referenced table, on-delete action, on-update action, local
        // columns and referenced columns, here matching the CASCADE delete and NO ACTION update
        // declared for image.
        _foreignKeysImage.add(new TableInfo.ForeignKey("bookmark", "CASCADE", "NO ACTION", Arrays.asList("bookmark_uid"), Arrays.asList("uid")));
        final HashSet<TableInfo.Index> _indicesImage = new HashSet<TableInfo.Index>(1);
        _indicesImage.add(new TableInfo.Index("index_image_bookmark_uid", false, Arrays.asList("bookmark_uid")));
        final TableInfo _infoImage = new TableInfo("image", _columnsImage, _foreignKeysImage, _indicesImage);
        final TableInfo _existingImage = TableInfo.read(_db, "image");
        if (! _infoImage.equals(_existingImage)) {
          throw new IllegalStateException("Migration didn't properly handle image(de.syvorix.mobile.base.model.bookmarks.BookmarkImage).\n"
                  + " Expected:\n" + _infoImage + "\n"
                  + " Found:\n" + _existingImage);
        }
        final HashMap<String, TableInfo.Column> _columnsTopic = new HashMap<String, TableInfo.Column>(4);
        // The topic key is the text id at position 1, declared NOT NULL just as in its CREATE
        // TABLE.
        _columnsTopic.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsTopic.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsTopic.put("sharingUrl", new TableInfo.Column("sharingUrl", "TEXT", false, 0));
        _columnsTopic.put("lastAccess", new TableInfo.Column("lastAccess", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopic = new HashSet<TableInfo.ForeignKey>(0);
        // topic expects no indices, so an index added to it by a migration would fail this
        // comparison.
        final HashSet<TableInfo.Index> _indicesTopic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTopic = new TableInfo("topic", _columnsTopic, _foreignKeysTopic, _indicesTopic);
        final TableInfo _existingTopic = TableInfo.read(_db, "topic");
        if (! _infoTopic.equals(_existingTopic)) {
          throw new IllegalStateException("Migration didn't properly handle topic(de.syvorix.mobile.base.model.bookmarks.FollowedTopic).\n"
                  + " Expected:\n" + _infoTopic + "\n"
                  + " Found:\n" + _existingTopic);
        }
        final HashMap<String, TableInfo.Column> _columnsSubscription = new HashMap<String, TableInfo.Column>(3);
        _columnsSubscription.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1));
        _columnsSubscription.put("id", new TableInfo.Column("id", "TEXT", true, 0));
        _columnsSubscription.put("active", new TableInfo.Column("active", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscription = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubscription = new HashSet<TableInfo.Index>(1);
        // As with bookmark, the unique index on id must keep this exact name for the check to
        // pass.
        _indicesSubscription.add(new TableInfo.Index("index_subscription_id", true, Arrays.asList("id")));
        final TableInfo _infoSubscription = new TableInfo("subscription", _columnsSubscription, _foreignKeysSubscription, _indicesSubscription);
        final TableInfo _existingSubscription = TableInfo.read(_db, "subscription");
        if (! _infoSubscription.equals(_existingSubscription)) {
          throw new IllegalStateException("Migration didn't properly handle subscription(de.syvorix.mobile.base.model.subscription.LocalSubscription).\n"
                  + " Expected:\n" + _infoSubscription + "\n"
                  + " Found:\n" + _existingSubscription);
        }
        final HashMap<String, TableInfo.Column> _columnsStaticList = new HashMap<String, TableInfo.Column>(3);
        _columnsStaticList.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1));
        _columnsStaticList.put("id", new TableInfo.Column("id", "TEXT", true, 0));
        _columnsStaticList.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStaticList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStaticList = new HashSet<TableInfo.Index>(1);
        _indicesStaticList.add(new TableInfo.Index("index_static_list_id", true, Arrays.asList("id")));
        final TableInfo _infoStaticList = new TableInfo("static_list", _columnsStaticList, _foreignKeysStaticList, _indicesStaticList);
        final TableInfo _existingStaticList = TableInfo.read(_db, "static_list");
        if (! _infoStaticList.equals(_existingStaticList)) {
          throw new IllegalStateException("Migration didn't properly handle static_list(de.syvorix.mobile.base.model.subscription.LocalStaticList).\n"
                  + " Expected:\n" + _infoStaticList + "\n"
                  + " Found:\n" + _existingStaticList);
        }
      }
    }, "eed5b5c9b573b833130c9616d5d2cc90");
    // The SQLite helper is configured with the context and file name from the Room configuration
    // and with the open callback above, which drives the create, open and migration steps.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the factory in the Room configuration, so the SQLite implementation is
    // chosen by whoever built that configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // These names must match the created tables exactly, because observers are notified by table
    // name.
    return new InvalidationTracker(this, "bookmark", "image", "topic", "subscription", "static_list");
  }

  @Override
  public void clearAllTables() {
    // The first argument, true, signals that foreign keys are present; image references bookmark,
    // so rows have to be cleared with that constraint taken into account.
    performClear(true, "bookmark", "image", "topic", "subscription", "static_list");
  }

  @Override
  public BookmarkDao bookmarkDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second null check
    // inside synchronized stops two racing threads from each creating a BookmarkDao_Impl.
    if (_bookmarkDao != null) {
      return _bookmarkDao;
    } else {
      synchronized(this) {
        if(_bookmarkDao == null) {
          _bookmarkDao = new BookmarkDao_Impl(this);
        }
        return _bookmarkDao;
      }
    }
  }

  @Override
  public ImageDao imageDao() {
    // Same lazy pattern as bookmarkDao, yielding one ImageDao_Impl per database.
    if (_imageDao != null) {
      return _imageDao;
    } else {
      synchronized(this) {
        if(_imageDao == null) {
          _imageDao = new ImageDao_Impl(this);
        }
        return _imageDao;
      }
    }
  }

  @Override
  public FollowedTopicDao topicDao() {
    // The DAO is stored in _followedTopicDao even though the accessor is named topicDao.
    if (_followedTopicDao != null) {
      return _followedTopicDao;
    } else {
      synchronized(this) {
        if(_followedTopicDao == null) {
          _followedTopicDao = new FollowedTopicDao_Impl(this);
        }
        return _followedTopicDao;
      }
    }
  }

  @Override
  public SubscriptionDao subscriptionDao() {
    // Same lazy pattern, yielding one SubscriptionDao_Impl per database.
    if (_subscriptionDao != null) {
      return _subscriptionDao;
    } else {
      synchronized(this) {
        if(_subscriptionDao == null) {
          _subscriptionDao = new SubscriptionDao_Impl(this);
        }
        return _subscriptionDao;
      }
    }
  }

  @Override
  public StaticListDao staticListDao() {
    // Same lazy pattern, yielding one StaticListDao_Impl per database.
    if (_staticListDao != null) {
      return _staticListDao;
    } else {
      synchronized(this) {
        if(_staticListDao == null) {
          _staticListDao = new StaticListDao_Impl(this);
        }
        return _staticListDao;
      }
    }
  }
}
