/*
 * Declares a Room database whose abstract getters each hand out one DAO; a concrete subclass
 * supplies the instances, and callers reach every DAO only through these getters.
 */
package de.syvorix.mobile.db;

import androidx.room.RoomDatabase;

import unnamed.BaseDao;
import unnamed.BookmarkDao;
import unnamed.BrandDao;
import unnamed.PageDao;
import unnamed.SubscriptionDao;
import unnamed.WidgetStore;

public abstract class HeuteDb extends RoomDatabase {
    public abstract PageDao getPageDao();

    public abstract SubscriptionDao getSubscriptionDao();

    public abstract BaseDao getImageDao();

    public abstract BookmarkDao getBookmarkDao();

    public abstract BrandDao getBrandDao();

    public abstract WidgetStore getFabDao();
}
