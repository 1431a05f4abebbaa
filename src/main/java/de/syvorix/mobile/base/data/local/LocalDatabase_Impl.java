package de.syvorix.mobile.base.data.local;

import android.arch.persistence.a.c_2;
import android.arch.persistence.room.b.b_2;
import android.arch.persistence.room.e_2;
import android.arch.persistence.room.g;
import android.arch.persistence.room.i;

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
   * Volatile so the unlocked first read in each DAO getter never sees a half-built instance; the
   * double-checked locking below depends on it.
   */
  private volatile BookmarkDao _bookmarkDao;

  private volatile ImageDao _imageDao;

  private volatile FollowedTopicDao _followedTopicDao;

  private volatile SubscriptionDao _subscriptionDao;

  private volatile StaticListDao _staticListDao;

  @Override
  protected c_2 createOpenHelper(android.arch.persistence.room.a_2 configuration) {
    final i _openCallback = new i(configuration, new i.a_2(3) {
      @Override
      public void createAllTables(android.arch.persistence.a.b_2 _db) {
        // bookmark.id is nullable, and SQLite lets a unique index hold several NULLs, so only
        // non-null ids are kept to one row each.
        _db.c("CREATE TABLE IF NOT EXISTS `bookmark` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `type` TEXT, `url` TEXT, `sharing_url` TEXT, `headline` TEXT, `title` TEXT, `length` INTEGER NOT NULL, `aboBrandId` TEXT, `externalId` TEXT)");
        _db.c("CREATE UNIQUE INDEX `index_bookmark_id` ON `bookmark` (`id`)");
        // Deleting a bookmark removes its image rows, but only while foreign keys are switched on
        // in onOpen.
        _db.c("CREATE TABLE IF NOT EXISTS `image` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookmark_uid` INTEGER NOT NULL, `url` TEXT, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, FOREIGN KEY(`bookmark_uid`) REFERENCES `bookmark`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexing the child column lets the cascade and per-bookmark image lookups avoid a full
        // scan of image.
        _db.c("CREATE  INDEX `index_image_bookmark_uid` ON `image` (`bookmark_uid`)");
        // Topics are keyed by their text id itself, so a second row with the same id is rejected
        // by the primary key.
        _db.c("CREATE TABLE IF NOT EXISTS `topic` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `sharingUrl` TEXT, `lastAccess` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.c("CREATE TABLE IF NOT EXISTS `subscription` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `active` INTEGER NOT NULL)");
        _db.c("CREATE UNIQUE INDEX `index_subscription_id` ON `subscription` (`id`)");
        _db.c("CREATE TABLE IF NOT EXISTS `static_list` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL)");
        _db.c("CREATE UNIQUE INDEX `index_static_list_id` ON `static_list` (`id`)");
        // The hash written here is the same string passed to the open callback below; keep both
        // copies identical whenever the schema changes.
        _db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"eed5b5c9b573b833130c9616d5d2cc90\")");
      }

      @Override
      public void dropAllTables(android.arch.persistence.a.b_2 _db) {
        // room_master_table is left in place; createAllTables overwrites its single row with
        // INSERT OR REPLACE.
        _db.c("DROP TABLE IF EXISTS `bookmark`");
        _db.c("DROP TABLE IF EXISTS `image`");
        _db.c("DROP TABLE IF EXISTS `topic`");
        _db.c("DROP TABLE IF EXISTS `subscription`");
        _db.c("DROP TABLE IF EXISTS `static_list`");
      }

      @Override
      protected void onCreate(android.arch.persistence.a.b_2 _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((g.b_2) mCallbacks.get(_i)).a(_db);
          }
        }
      }

      @Override
      public void onOpen(android.arch.persistence.a.b_2 _db) {
        mDatabase = _db;
        _db.c("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((g.b_2) mCallbacks.get(_i)).b(_db);
          }
        }
      }

      // Compares each table as found after a migration with its expected shape and throws
      // IllegalStateException at the first table that differs. Every change to createAllTables
      // must be mirrored here, or upgraded databases fail this check.
      @Override
      protected void validateMigration(android.arch.persistence.a.b_2 _db) {
        final HashMap<String, b_2.a_2> _columnsBookmark = new HashMap<String, b_2.a_2>(10);
        // Entries mirror createAllTables: the boolean is true exactly for NOT NULL columns, and
        // the number is 1 only on the primary-key column.
        _columnsBookmark.put("uid", new b_2.a_2("uid", "INTEGER", true, 1));
        _columnsBookmark.put("id", new b_2.a_2("id", "TEXT", false, 0));
        _columnsBookmark.put("type", new b_2.a_2("type", "TEXT", false, 0));
        _columnsBookmark.put("url", new b_2.a_2("url", "TEXT", false, 0));
        _columnsBookmark.put("sharing_url", new b_2.a_2("sharing_url", "TEXT", false, 0));
        _columnsBookmark.put("headline", new b_2.a_2("headline", "TEXT", false, 0));
        _columnsBookmark.put("title", new b_2.a_2("title", "TEXT", false, 0));
        _columnsBookmark.put("length", new b_2.a_2("length", "INTEGER", true, 0));
        _columnsBookmark.put("aboBrandId", new b_2.a_2("aboBrandId", "TEXT", false, 0));
        _columnsBookmark.put("externalId", new b_2.a_2("externalId", "TEXT", false, 0));
        final HashSet<b_2.b_3> _foreignKeysBookmark = new HashSet<b_2.b_3>(0);
        final HashSet<b_2.d_2> _indicesBookmark = new HashSet<b_2.d_2>(1);
        // Index name, uniqueness flag and column list must match the CREATE INDEX statement
        // exactly.
        _indicesBookmark.add(new b_2.d_2("index_bookmark_id", true, Arrays.asList("id")));
        final b_2 _infoBookmark = new b_2("bookmark", _columnsBookmark, _foreignKeysBookmark, _indicesBookmark);
        final b_2 _existingBookmark = b_2.a(_db, "bookmark");
        if (! _infoBookmark.equals(_existingBookmark)) {
          throw new IllegalStateException("Migration didn't properly handle bookmark(de.syvorix.mobile.base.model.bookmarks.Bookmark).\n"
                  + " Expected:\n" + _infoBookmark + "\n"
                  + " Found:\n" + _existingBookmark);
        }
        final HashMap<String, b_2.a_2> _columnsImage = new HashMap<String, b_2.a_2>(5);
        _columnsImage.put("uid", new b_2.a_2("uid", "INTEGER", true, 1));
        _columnsImage.put("bookmark_uid", new b_2.a_2("bookmark_uid", "INTEGER", true, 0));
        _columnsImage.put("url", new b_2.a_2("url", "TEXT", false, 0));
        _columnsImage.put("width", new b_2.a_2("width", "INTEGER", true, 0));
        _columnsImage.put("height", new b_2.a_2("height", "INTEGER", true, 0));
        final HashSet<b_2.b_3> _foreignKeysImage = new HashSet<b_2.b_3>(1);
        // The on-delete action comes first, then on-update, the reverse of their order in the
        // CREATE statement.
        _foreignKeysImage.add(new b_2.b_3("bookmark", "CASCADE", "NO ACTION", Arrays.asList("bookmark_uid"), Arrays.asList("uid")));
        final HashSet<b_2.d_2> _indicesImage = new HashSet<b_2.d_2>(1);
        _indicesImage.add(new b_2.d_2("index_image_bookmark_uid", false, Arrays.asList("bookmark_uid")));
        final b_2 _infoImage = new b_2("image", _columnsImage, _foreignKeysImage, _indicesImage);
        final b_2 _existingImage = b_2.a(_db, "image");
        if (! _infoImage.equals(_existingImage)) {
          throw new IllegalStateException("Migration didn't properly handle image(de.syvorix.mobile.base.model.bookmarks.BookmarkImage).\n"
                  + " Expected:\n" + _infoImage + "\n"
                  + " Found:\n" + _existingImage);
        }
        final HashMap<String, b_2.a_2> _columnsTopic = new HashMap<String, b_2.a_2>(4);
        _columnsTopic.put("id", new b_2.a_2("id", "TEXT", true, 1));
        _columnsTopic.put("name", new b_2.a_2("name", "TEXT", true, 0));
        _columnsTopic.put("sharingUrl", new b_2.a_2("sharingUrl", "TEXT", false, 0));
        _columnsTopic.put("lastAccess", new b_2.a_2("lastAccess", "INTEGER", true, 0));
        final HashSet<b_2.b_3> _foreignKeysTopic = new HashSet<b_2.b_3>(0);
        final HashSet<b_2.d_2> _indicesTopic = new HashSet<b_2.d_2>(0);
        final b_2 _infoTopic = new b_2("topic", _columnsTopic, _foreignKeysTopic, _indicesTopic);
        final b_2 _existingTopic = b_2.a(_db, "topic");
        if (! _infoTopic.equals(_existingTopic)) {
          throw new IllegalStateException("Migration didn't properly handle topic(de.syvorix.mobile.base.model.bookmarks.FollowedTopic).\n"
                  + " Expected:\n" + _infoTopic + "\n"
                  + " Found:\n" + _existingTopic);
        }
        final HashMap<String, b_2.a_2> _columnsSubscription = new HashMap<String, b_2.a_2>(3);
        _columnsSubscription.put("uid", new b_2.a_2("uid", "INTEGER", true, 1));
        _columnsSubscription.put("id", new b_2.a_2("id", "TEXT", true, 0));
        _columnsSubscription.put("active", new b_2.a_2("active", "INTEGER", true, 0));
        final HashSet<b_2.b_3> _foreignKeysSubscription = new HashSet<b_2.b_3>(0);
        final HashSet<b_2.d_2> _indicesSubscription = new HashSet<b_2.d_2>(1);
        _indicesSubscription.add(new b_2.d_2("index_subscription_id", true, Arrays.asList("id")));
        final b_2 _infoSubscription = new b_2("subscription", _columnsSubscription, _foreignKeysSubscription, _indicesSubscription);
        final b_2 _existingSubscription = b_2.a(_db, "subscription");
        if (! _infoSubscription.equals(_existingSubscription)) {
          throw new IllegalStateException("Migration didn't properly handle subscription(de.syvorix.mobile.base.model.subscription.LocalSubscription).\n"
                  + " Expected:\n" + _infoSubscription + "\n"
                  + " Found:\n" + _existingSubscription);
        }
        final HashMap<String, b_2.a_2> _columnsStaticList = new HashMap<String, b_2.a_2>(3);
        _columnsStaticList.put("uid", new b_2.a_2("uid", "INTEGER", true, 1));
        _columnsStaticList.put("id", new b_2.a_2("id", "TEXT", true, 0));
        _columnsStaticList.put("name", new b_2.a_2("name", "TEXT", true, 0));
        final HashSet<b_2.b_3> _foreignKeysStaticList = new HashSet<b_2.b_3>(0);
        final HashSet<b_2.d_2> _indicesStaticList = new HashSet<b_2.d_2>(1);
        _indicesStaticList.add(new b_2.d_2("index_static_list_id", true, Arrays.asList("id")));
        final b_2 _infoStaticList = new b_2("static_list", _columnsStaticList, _foreignKeysStaticList, _indicesStaticList);
        final b_2 _existingStaticList = b_2.a(_db, "static_list");
        if (! _infoStaticList.equals(_existingStaticList)) {
          throw new IllegalStateException("Migration didn't properly handle static_list(de.syvorix.mobile.base.model.subscription.LocalStaticList).\n"
                  + " Expected:\n" + _infoStaticList + "\n"
                  + " Found:\n" + _existingStaticList);
        }
      }
    }, "eed5b5c9b573b833130c9616d5d2cc90");
    final c_2.b_2 _sqliteConfig = c_2.b_2.a(configuration.b)
        .a(configuration.c)
        .a(_openCallback)
        .a();
    final c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected e_2 createInvalidationTracker() {
    // Lists every table from createAllTables; a new table has to be added here as well.
    return new e_2(this, "bookmark", "image", "topic", "subscription", "static_list");
  }

  @Override
  public BookmarkDao bookmarkDao() {
    // Fast path without locking; the second null check inside the lock stops two threads from each
    // building a DAO.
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
    // Same double-checked pattern as bookmarkDao.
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
    // Same double-checked pattern as bookmarkDao.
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
    // Same double-checked pattern as bookmarkDao.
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
    // Same double-checked pattern as bookmarkDao.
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
