package de.syvorix.mobile.base.data.local;

import a.a.b_2;
import a.a.d.f;
import a.a.f_2;
import a.a.k;
import a.a.o;

import b.n;

import de.syvorix.mobile.base.model.bookmarks.BookmarkImage;
import de.syvorix.mobile.base.model.bookmarks.BookmarkWithImages;
import de.syvorix.mobile.base.model.bookmarks.ConversionKt;
import de.syvorix.mobile.base.model.bookmarks.FollowedTopic;
import de.syvorix.mobile.base.model.common.Teaser;
import de.syvorix.mobile.base.model.common.TeaserImage;
import de.syvorix.mobile.base.model.subscription.LocalStaticList;
import de.syvorix.mobile.base.model.subscription.LocalSubscription;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Single local store for bookmarks and followed topics. Subscription and static list calls are
 * passed on to the two implementations, which share this database.
 */
public final class LocalRepository implements SubscriptionRepository, StaticListRepository {


    private final LocalDatabase db;

    private final SubscriptionRepositoryImpl subscriptionRepository;
    private final StaticListRepositoryImpl staticListRepository;

    public LocalRepository(LocalDatabase db) {
        super();

        this.db = db;

        // Both delegates get the same database instance, so everything handled here lives in one
        // store.
        this.subscriptionRepository = new SubscriptionRepositoryImpl(db);
        this.staticListRepository = new StaticListRepositoryImpl(db);
    }


    /**
     * Stores the teaser as a bookmark, then its images. The teaser is converted only when the
     * callable runs, not when this method is called.
     */
    public final b_2 saveBookmark(final Teaser teaser) {
        b_2 completable = b_2.a((Callable<Object>) (new Callable<Object>() {
            @Override
            public final Object call() {

                // The row id returned here is the key the images are tied to, so this insert must
                // come before the images are built.
                long uid = db.bookmarkDao().insertBookmark(ConversionKt.toBookmark(teaser));

                // images are linked to the row id of the bookmark just inserted
                if (teaser.getTeaserImage() != null) {
                    List<BookmarkImage> teaserImages = new ArrayList();
                    Iterator i = teaser.getTeaserImage().values().iterator();

                    while (i.hasNext()) {
                        TeaserImage image = (TeaserImage) i.next();
                        BookmarkImage teaserImage = ConversionKt.toBookmarkImage(image);
                        // Every image gets the same uid, the one from the bookmark inserted above.
                        teaserImage.setBookmarkUid(uid);
                        teaserImages.add(teaserImage);
                    }

                    // An image map with no entries still reaches this call, with an empty list. A
                    // null map skips image storage entirely.
                    db.imageDao().insertImages(teaserImages);
                }

                return n.a;

            }
        }));

        return completable;
    }

    public final b_2 deleteBookmark(final String id) {
        b_2 completable = b_2.a((Callable<Object>) (new Callable<Object>() {
            @Override
            public final Object call() {

                db.bookmarkDao().deleteBookmark(id);

                return n.a;

            }
        }));

        return completable;
    }

    public final b_2 clearBookmarks() {
        b_2 completable = b_2.a((Callable<Object>) (new Callable<Object>() {
            @Override
            public final Object call() {

                db.bookmarkDao().deleteAllBookmarks();

                return n.a;

            }
        }));

        return completable;
    }

    /**
     * Each list from the DAO is mapped to teasers, images included, by ConversionKt.
     */
    public final f_2<List<Teaser>> getAllBookmarks() {
        f_2<List<Teaser>> bookmarks
                = (this.db.bookmarkDao().getAllBookmarks().c((f)(new f<List<BookmarkWithImages>, List<Teaser>>() {
            @Override
            public final List<Teaser> apply(List<BookmarkWithImages> it) {

                return ConversionKt.toTeaserList(it);

            }
        })));

        return bookmarks;
    }

    /**
     * Exposes the external ids of all stored bookmarks as a k built from the DAO's list.
     */
    public final k<String> getAllBookmarkExternalIds() {
        k<String> externalIds = (this.db.bookmarkDao()
                                        .getAllBookmarkExternalIds()
                                        .c()
                                        .b((f)(new f<List<String>, k<String>>() {
            @Override
            public final k<String> apply(List<String> it) {

                return k.a((Iterable)it);

            }
        })));

        return externalIds;
    }

    public final b_2 saveTopic(final FollowedTopic topic) {
        b_2 completable = b_2.a((Callable<Object>) (new Callable<Object>() {
            @Override
            public final Object call() {

                db.topicDao().insertTopic(topic);

                return n.a;

            }

        }));

        return completable;

    }

    /**
     * The timestamp is taken when the callable runs, not when this method is called.
     */
    public final b_2 updateTopicLastAccess(final String id) {

        b_2 completable = b_2.a((Callable<Object>) (new Callable<Object>() {
            @Override
            public final Object call() {

                db.topicDao().updateTopicLastAccess(id, (Date)(new Date()));

                return n.a;

            }
        }));

        return completable;
    }

    /**
     * A count of zero means not saved. Any positive count, including one from duplicate rows,
     * means saved.
     */
    public final o<Boolean> isTopicSaved(String id) {
        o<Boolean> saved = (this.db.topicDao().isTopicSaved(id).d((f)(new f<Integer, Boolean>() {
            @Override
            public final Boolean apply(Integer count) {

                return count > 0;

            }
        })));

        return saved;
    }

    public final b_2 deleteTopic(final String id) {
        b_2 completable = b_2.a((Callable<Object>) (new Callable<Object>() {
            @Override
            public final Object call() {

                db.topicDao().deleteTopic(id);

                return n.a;

            }

        }));

        return completable;

    }

    public final f_2<List<FollowedTopic>> getAllTopics() {

        return db.topicDao().getAllTopics();

    }

    public final f_2<List<String>> getAllTopicIds() {

        return db.topicDao().getAllTopicIds();

    }

    public final f_2<Integer> getTopicCount() {

        return db.topicDao().getTopicCount();

    }

    /**
     * Unlike most methods here, this runs the delete directly on the calling thread.
     */
    @Override public void deleteAllInactiveSubscriptions() {

        subscriptionRepository.deleteAllInactiveSubscriptions();

    }

    @Override public b_2 deleteStaticList(String id) {

        return staticListRepository.deleteStaticList(id);

    }

    @Override public b_2 deleteSubscription(String id) {

        return subscriptionRepository.deleteSubscription(id);

    }

    @Override public f_2<List<LocalStaticList>> getAllStaticLists() {

        return staticListRepository.getAllStaticLists();

    }

    /**
     * Returns a plain list, so the query runs on the calling thread.
     */
    @Override public List<LocalSubscription> getAllSubscriptions() {

        return subscriptionRepository.getAllSubscriptions();

    }

    @Override public f_2<List<LocalSubscription>> getAllSubscriptionsFlowable() {

        return subscriptionRepository.getAllSubscriptionsFlowable();

    }

    @Override public b_2 insertSubscription(List<LocalSubscription> subscription) {

        return subscriptionRepository.insertSubscription(subscription);

    }

    @Override public b_2 saveStaticList(List<LocalStaticList> staticList) {

        return staticListRepository.saveStaticList(staticList);

    }

    @Override public b_2 synchronizeStaticLists(List<LocalStaticList> staticList) {

        return staticListRepository.synchronizeStaticLists(staticList);

    }

    @Override public b_2 synchronizeSubscriptions(List<LocalSubscription> subscription) {

        return subscriptionRepository.synchronizeSubscriptions(subscription);

    }

}
