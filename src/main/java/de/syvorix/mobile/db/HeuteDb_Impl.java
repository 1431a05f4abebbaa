package de.syvorix.mobile.db;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.BookmarkDao;
import unnamed.BookmarkDaoFactory;
import unnamed.BrandDao;
import unnamed.BrandDaoImpl;
import unnamed.ClassRefs;
import unnamed.EmptyList;
import unnamed.FabDao;
import unnamed.FabDaoFactory;
import unnamed.Function0;
import unnamed.HeuteDbOpenDelegate;
import unnamed.ImageDao;
import unnamed.ImageDaoImpl;
import unnamed.InvalidationTracker;
import unnamed.LazyHolder;
import unnamed.OpenHelperFactory;
import unnamed.PageDao;
import unnamed.PageDaoFactory;
import unnamed.SubscriptionDao;
import unnamed.SubscriptionDaoImpl;
import unnamed.TypeConverter;

public final class HeuteDb_Impl extends HeuteDb {

    /**
     * Each holder wraps the factory for one DAO, and the matching getter casts the holder's value
     * to that DAO type.
     */
    public final LazyHolder pageDaoHolder = new LazyHolder<>(new PageDaoFactory(0, this));
    public final LazyHolder subscriptionDaoHolder = new LazyHolder<>((Function0) () -> new SubscriptionDaoImpl(this));
    public final LazyHolder imageDaoHolder = new LazyHolder<>((Function0) () -> new ImageDaoImpl(this));
    public final LazyHolder bookmarkDaoHolder = new LazyHolder<>(new BookmarkDaoFactory(0, this));
    public final LazyHolder brandDaoHolder = new LazyHolder<>((Function0) () -> new BrandDaoImpl(this));
    public final LazyHolder fabDaoHolder = new LazyHolder<>(new FabDaoFactory(0, this));

    // HeuteDb.getImageDao()
    @Override
    public final ImageDao getImageDao() {
        return (ImageDao) imageDaoHolder.getValue();
    }

    // HeuteDb.getPageDao()
    @Override
    public final PageDao getPageDao() {
        return (PageDao) pageDaoHolder.getValue();
    }

    // HeuteDb.getFabDao()
    @Override
    public final FabDao getFabDao() {
        return (FabDao) fabDaoHolder.getValue();
    }

    // BaseDatabase.emptyAutoMigrations()
    @Override
    public final List emptyAutoMigrations(LinkedHashMap specsByVersion) {
        // No automatic migrations are declared, so the specs passed in are ignored and an empty
        // list is returned.
        List emptyList = new ArrayList();
        return emptyList;
    }

    // BaseDatabase.createInvalidationTracker()
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        LinkedHashMap shadowTablesMap = new LinkedHashMap();
        LinkedHashMap viewTables = new LinkedHashMap();
        // These names must match the tables created by the open delegate; both maps are empty
        // because no shadow tables or views are registered.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "SearchHistory", "Bookmarks", "subscription", "PushAboBrands", "FollowedTopics", "WidgetEntries", "WidgetItemEntries");
    }

    // BaseDatabase.createOpenHelper()
    @Override
    public final OpenHelperFactory createOpenHelper() {
        return new HeuteDbOpenDelegate(this);
    }

    // BaseDatabase.createTypeConverters()
    @Override
    public final Set<TypeConverter<Object>> createTypeConverters() {
        // No custom type converters are registered for this database.
        return new LinkedHashSet<>();
    }

    // BaseDatabase.requiredDaoMap()
    @Override
    public final LinkedHashMap requiredDaoMap() {
        // Lists every DAO interface from HeuteDb, each paired with the same shared EmptyList; a
        // DAO added to HeuteDb also needs an entry here.
        LinkedHashMap requiredDaoMap = new LinkedHashMap();
        EmptyList list = EmptyList.INSTANCE;
        requiredDaoMap.put(ClassRefs.kotlinClass(PageDao.class), list);
        requiredDaoMap.put(ClassRefs.kotlinClass(SubscriptionDao.class), list);
        requiredDaoMap.put(ClassRefs.kotlinClass(ImageDao.class), list);
        requiredDaoMap.put(ClassRefs.kotlinClass(BookmarkDao.class), list);
        requiredDaoMap.put(ClassRefs.kotlinClass(BrandDao.class), list);
        requiredDaoMap.put(ClassRefs.kotlinClass(FabDao.class), list);
        return requiredDaoMap;
    }

    @Override
    public final SubscriptionDao getSubscriptionDao() {
        return (SubscriptionDao) subscriptionDaoHolder.getValue();
    }

    @Override
    public final BrandDao getBrandDao() {
        return (BrandDao) brandDaoHolder.getValue();
    }

    @Override
    public final BookmarkDao getBookmarkDao() {
        return (BookmarkDao) bookmarkDaoHolder.getValue();
    }
}
