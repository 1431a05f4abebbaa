/*
 * Declares the local Room database as an abstract type whose only members are the five DAO
 * accessors, leaving the open helper and table setup to a subclass.
 */
package de.syvorix.mobile.base.data.local;

import androidx.room.RoomDatabase;

import de.syvorix.mobile.base.data.local.dao.BookmarkDao;
import de.syvorix.mobile.base.data.local.dao.FollowedTopicDao;
import de.syvorix.mobile.base.data.local.dao.ImageDao;
import de.syvorix.mobile.base.data.local.dao.StaticListDao;
import de.syvorix.mobile.base.data.local.dao.SubscriptionDao;

/**
 * RoomDatabase cached locally on the device
 */
public abstract class LocalDatabase extends RoomDatabase {

    /**
     * LocalDatabase_Impl in this package implements each accessor by lazily creating one DAO per
     * database instance.
     */
    public abstract BookmarkDao bookmarkDao();

    public abstract ImageDao imageDao();

    public abstract FollowedTopicDao topicDao();

    public abstract SubscriptionDao subscriptionDao();

    public abstract StaticListDao staticListDao();

}
