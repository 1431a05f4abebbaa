/*
 * Keeps bookmarks and followed topics in the local database through its DAOs, and forwards
 * subscription and static-list calls to two helper repositories built over the same database.
 * Writes are wrapped in Completable.fromCallable, so no database work happens until a caller
 * subscribes, and each new subscription runs the work again; an exception thrown inside becomes
 * the Completable's error. Reads mostly hand back the DAO's Flowable or Single, and bookmark rows
 * are mapped to Teaser objects on the way out. Saving a bookmark writes the bookmark row before
 * its images because each image needs the new bookmark's id.
 */
package de.syvorix.mobile.base.data.local;

import io.reactivex.Completable;
import io.reactivex.functions.Function;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.Unit;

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

public final class LocalRepository implements SubscriptionRepository, StaticListRepository {


    private final LocalDatabase db;

    /**
     * Both helpers receive the db given to the constructor, so every part of this repository reads
     * and writes one database.
     */
    private final SubscriptionRepositoryImpl subscriptionRepository;
    private final StaticListRepositoryImpl staticListRepository;

    public LocalRepository(LocalDatabase db) {
        super();

        this.db = db;

        this.subscriptionRepository = new SubscriptionRepositoryImpl(db);
        this.staticListRepository = new StaticListRepositoryImpl(db);
    }


    /**
     * Converts the teaser to a bookmark row, inserts it and makes the returned id the owner of
     * each image. With a null image map only the bookmark row is written; an empty map still leads
     * to an insertImages call with an empty list.
     */
    public final Completable saveBookmark(final Teaser teaser) {
        Completable completable = Completable.fromCallable((Callable<Object>) (new Callable<Object>() {
            @Override
            public final Object call() {

                long uid = db.bookmarkDao().insertBookmark(ConversionKt.toBookmark(teaser));

                // images are linked to the row id of the bookmark just inserted
                if (teaser.getTeaserImage() != null) {
                    List<BookmarkImage> teaserImages = new ArrayList();
                    // Only the map values are stored; the keys are not carried into the image
                    // rows.
                    Iterator i = teaser.getTeaserImage().values().iterator();

                    while (i.hasNext()) {
                        TeaserImage image = (TeaserImage) i.next();
                        BookmarkImage teaserImage = ConversionKt.toBookmarkImage(image);
                        teaserImage.setBookmarkUid(uid);
                        teaserImages.add(teaserImage);
                    }

                    db.imageDao().insertImages(teaserImages);
                }

                // The Completable ignores this value; Unit only satisfies the Callable signature.
                return Unit.INSTANCE;

            }
        }));

        return completable;
    }

    /**
     * Removes the bookmark with this id only once subscribed; the DAO decides which column the id
     * is matched against.
     */
    public final Completable deleteBookmark(final String id) {
        Completable completable = Completable.fromCallable((Callable<Object>) (new Callable<Object>() {
            @Override
            public final Object call() {

                db.bookmarkDao().deleteBookmark(id);

                return Unit.INSTANCE;

            }
        }));

        return completable;
    }

    public final Completable clearBookmarks() {
        Completable completable = Completable.fromCallable((Callable<Object>) (new Callable<Object>() {
            @Override
            public final Object call() {

                db.bookmarkDao().deleteAllBookmarks();

                return Unit.INSTANCE;

            }
        }));

        return completable;
    }

    /**
     * Every list the DAO Flowable emits, bookmarks joined with their images, is converted to
     * Teasers, so observers get a fresh list each time the DAO emits again.
     */
    public final Flowable<List<Teaser>> getAllBookmarks() {
        Flowable<List<Teaser>> bookmarks
                = (this.db.bookmarkDao().getAllBookmarks().map((Function)(new Function<List<BookmarkWithImages>, List<Teaser>>() {
            @Override
            public final List<Teaser> apply(List<BookmarkWithImages> it) {

                return ConversionKt.toTeaserList(it);

            }
        })));

        return bookmarks;
    }

    /**
     * Exposes the external ids of all stored bookmarks as a Observable built from the DAO's list.
     */
    public final Observable<String> getAllBookmarkExternalIds() {
        // Only the first list the DAO emits is taken, so the result emits each id once and then
        // completes instead of following later changes; an empty list completes with no items.
        Observable<String> externalIds = (this.db.bookmarkDao()
                                        .getAllBookmarkExternalIds()
                                        .firstElement()
                                        .flatMapObservable((Function)(new Function<List<String>, Observable<String>>() {
            @Override
            public final Observable<String> apply(List<String> it) {

                return Observable.fromIterable((Iterable)it);

            }
        })));

        return externalIds;
    }

    /**
     * The topic object goes to the DAO as is, with no conversion step as bookmarks have.
     */
    public final Completable saveTopic(final FollowedTopic topic) {
        Completable completable = Completable.fromCallable((Callable<Object>) (new Callable<Object>() {
            @Override
            public final Object call() {

                db.topicDao().insertTopic(topic);

                return Unit.INSTANCE;

            }

        }));

        return completable;

    }

    /**
     * The Date is created inside call, so it records the moment of subscription rather than the
     * moment this method was called.
     */
    public final Completable updateTopicLastAccess(final String id) {

        Completable completable = Completable.fromCallable((Callable<Object>) (new Callable<Object>() {
            @Override
            public final Object call() {

                db.topicDao().updateTopicLastAccess(id, new Date());

                return Unit.INSTANCE;

            }
        }));

        return completable;
    }

    public final Single<Boolean> isTopicSaved(String id) {
        // A count of 0 maps to false and any positive count, such as 2, maps to true.
        Single<Boolean> saved = (this.db.topicDao().isTopicSaved(id).map((Function)(new Function<Integer, Boolean>() {
            @Override
            public final Boolean apply(Integer count) {

                return count > 0;

            }
        })));

        return saved;
    }

    public final Completable deleteTopic(final String id) {
        Completable completable = Completable.fromCallable((Callable<Object>) (new Callable<Object>() {
            @Override
            public final Object call() {

                db.topicDao().deleteTopic(id);

                return Unit.INSTANCE;

            }

        }));

        return completable;

    }

    /**
     * The topic reads return the DAO streams unchanged.
     */
    public final Flowable<List<FollowedTopic>> getAllTopics() {

        return db.topicDao().getAllTopics();

    }

    public final Flowable<List<String>> getAllTopicIds() {

        return db.topicDao().getAllTopicIds();

    }

    public final Flowable<Integer> getTopicCount() {

        return db.topicDao().getTopicCount();

    }

    /**
     * Forwarded to the subscription helper; this and getAllSubscriptions do their database work on
     * the calling thread, unlike the deferred delegates.
     */
    @Override public void deleteAllInactiveSubscriptions() {

        subscriptionRepository.deleteAllInactiveSubscriptions();

    }

    @Override public Completable deleteStaticList(String id) {

        return staticListRepository.deleteStaticList(id);

    }

    @Override public Completable deleteSubscription(String id) {

        return subscriptionRepository.deleteSubscription(id);

    }

    @Override public Flowable<List<LocalStaticList>> getAllStaticLists() {

        return staticListRepository.getAllStaticLists();

    }

    @Override public List<LocalSubscription> getAllSubscriptions() {

        return subscriptionRepository.getAllSubscriptions();

    }

    @Override public Flowable<List<LocalSubscription>> getAllSubscriptionsFlowable() {

        return subscriptionRepository.getAllSubscriptionsFlowable();

    }

    @Override public Completable insertSubscription(List<LocalSubscription> subscription) {

        return subscriptionRepository.insertSubscription(subscription);

    }

    @Override public Completable saveStaticList(List<LocalStaticList> staticList) {

        return staticListRepository.saveStaticList(staticList);

    }

    @Override public Completable synchronizeStaticLists(List<LocalStaticList> staticList) {

        return staticListRepository.synchronizeStaticLists(staticList);

    }

    @Override public Completable synchronizeSubscriptions(List<LocalSubscription> subscription) {

        return subscriptionRepository.synchronizeSubscriptions(subscription);

    }

}
