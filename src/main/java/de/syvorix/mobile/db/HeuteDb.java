package de.syvorix.mobile.db;

import unnamed.BaseDatabase;
import unnamed.BookmarkDao;
import unnamed.BrandDao;
import unnamed.FabDao;
import unnamed.ImageDao;
import unnamed.PageDao;
import unnamed.SubscriptionDao;

/**
 * Database entry point with one abstract accessor per DAO; the generated subclass supplies each
 * instance.
 */
public abstract class HeuteDb extends BaseDatabase {
    public abstract PageDao getPageDao();

    public abstract SubscriptionDao getSubscriptionDao();

    public abstract ImageDao getImageDao();

    public abstract BookmarkDao getBookmarkDao();

    public abstract BrandDao getBrandDao();

    public abstract FabDao getFabDao();
}
