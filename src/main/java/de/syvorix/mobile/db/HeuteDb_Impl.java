/*
 * Supplies the concrete database behind HeuteDb: each DAO is built on its first request, bound to
 * this database instance, and then reused by later calls. Room calls the create methods while it
 * builds the database. The open delegate from createOpenDelegate handles opening and calls onOpen,
 * which sets up the invalidation tracker. The tracker watches the same seven tables that
 * clearAllTables wipes, and both methods list them in the same order, so a table added to one list
 * belongs in the other.
 */
package de.syvorix.mobile.db;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.SQLiteConnection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import unnamed.BaseDao;
import unnamed.BookmarkDao;
import unnamed.BookmarkDaoFactory;
import unnamed.BrandDao;
import unnamed.BrandDaoImpl;
import unnamed.WidgetStore;
import unnamed.FabDaoFactory;
import unnamed.HeuteDbOpenDelegate;
import unnamed.FollowedTopicsDao;
import unnamed.PageDao;
import unnamed.PageDaoFactory;
import unnamed.SubscriptionDao;
import unnamed.SubscriptionDaoImpl;

public final class HeuteDb_Impl extends HeuteDb {

    /**
     * Each holder runs its factory once, on the first getValue call, and caches the DAO.
     * LazyKt.lazy without a mode argument synchronizes that first call, so concurrent callers get
     * the same instance.
     */
    public final Lazy pageDaoHolder = LazyKt.lazy(new PageDaoFactory(0, this));
    public final Lazy subscriptionDaoHolder = LazyKt.lazy((Function0) () -> new SubscriptionDaoImpl(this));
    /**
     * The object built here is a FollowedTopicsDao, and getImageDao casts it to BaseDao, so that
     * class has to be a BaseDao or the cast throws ClassCastException.
     */
    public final Lazy imageDaoHolder = LazyKt.lazy((Function0) () -> new FollowedTopicsDao(this));
    public final Lazy bookmarkDaoHolder = LazyKt.lazy(new BookmarkDaoFactory(0, this));
    public final Lazy brandDaoHolder = LazyKt.lazy((Function0) () -> new BrandDaoImpl(this));
    public final Lazy fabDaoHolder = LazyKt.lazy(new FabDaoFactory(0, this));

    // HeuteDb.getImageDao()
    @Override
    public final BaseDao getImageDao() {
        return (BaseDao) imageDaoHolder.getValue();
    }

    // HeuteDb.getPageDao()
    @Override
    public final PageDao getPageDao() {
        return (PageDao) pageDaoHolder.getValue();
    }

    // HeuteDb.getFabDao()
    @Override
    public final WidgetStore getFabDao() {
        return (WidgetStore) fabDaoHolder.getValue();
    }

    // RoomDatabase.createAutoMigrations()
    @Override
    public final List createAutoMigrations(Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> specsByVersion) {
        // A new empty list means no automatic schema migration runs; the specs map passed in is
        // not read.
        List emptyList = new ArrayList();
        return emptyList;
    }

    // RoomDatabase.createInvalidationTracker()
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Empty maps register no shadow tables and no views, so change notifications come only
        // from the seven table names listed after them.
        LinkedHashMap shadowTablesMap = new LinkedHashMap();
        LinkedHashMap viewTables = new LinkedHashMap();
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "SearchHistory", "Bookmarks", "subscription", "PushAboBrands", "FollowedTopics", "WidgetEntries", "WidgetItemEntries");
    }

    // RoomDatabase.createOpenDelegate()
    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new HeuteDbOpenDelegate(this);
    }

    // Called by the open delegate once the database is open.
    public final void onOpen(SQLiteConnection connection) {
        // Hands the freshly opened connection to the invalidation tracker; observers of the seven
        // tables depend on this setup having run on an open connection.
        internalInitInvalidationTracker(connection);
    }

    // RoomDatabase.clearAllTables()
    @Override
    public final void clearAllTables() {
        // Deletes the rows of the same seven tables the invalidation tracker watches.
        performClear(true, "SearchHistory", "Bookmarks", "subscription", "PushAboBrands", "FollowedTopics", "WidgetEntries", "WidgetItemEntries");
    }

    // RoomDatabase.getRequiredAutoMigrationSpecClasses()
    @Override
    public final Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
        // No auto-migration specs are required for this database.
        return new LinkedHashSet<>();
    }

    // RoomDatabase.getRequiredTypeConverterClasses()
    @Override
    public final Map getRequiredTypeConverterClasses() {
        // Lists every DAO interface from HeuteDb, each paired with the same shared empty list of type converters; a
        // DAO added to HeuteDb also needs an entry here.
        LinkedHashMap requiredDaoMap = new LinkedHashMap();
        List list = CollectionsKt.emptyList();
        requiredDaoMap.put(Reflection.getOrCreateKotlinClass(PageDao.class), list);
        requiredDaoMap.put(Reflection.getOrCreateKotlinClass(SubscriptionDao.class), list);
        requiredDaoMap.put(Reflection.getOrCreateKotlinClass(BaseDao.class), list);
        requiredDaoMap.put(Reflection.getOrCreateKotlinClass(BookmarkDao.class), list);
        requiredDaoMap.put(Reflection.getOrCreateKotlinClass(BrandDao.class), list);
        requiredDaoMap.put(Reflection.getOrCreateKotlinClass(WidgetStore.class), list);
        return requiredDaoMap;
    }

    /**
     * Follows the same lazy pattern as the other getters: the first call builds
     * SubscriptionDaoImpl bound to this database, and later calls return that same instance.
     */
    @Override
    public final SubscriptionDao getSubscriptionDao() {
        return (SubscriptionDao) subscriptionDaoHolder.getValue();
    }

    @Override
    public final BrandDao getBrandDao() {
        // The first call builds BrandDaoImpl, and every later call returns that cached instance.
        return (BrandDao) brandDaoHolder.getValue();
    }

    @Override
    public final BookmarkDao getBookmarkDao() {
        // The first call runs BookmarkDaoFactory, and every later call returns that cached
        // instance.
        return (BookmarkDao) bookmarkDaoHolder.getValue();
    }
}
