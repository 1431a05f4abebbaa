/*
 * Builds the personal screen's list by merging followed topics, bookmarks and push subscriptions
 * into one stream of adapter models, then marks topics that have newer content by asking the news
 * repository about each one. attachView must come before load so that results reach a view, and
 * detachView disposes both disposable containers. Removing a topic or clearing bookmarks only
 * changes local storage and relies on the repository streams to emit again, which re-runs the
 * combined stream. Subscription toggles are tracked in their own container so that a reload does
 * not cancel them.
 */
package de.syvorix.mobile.myzdf.ui.myzdf

import de.syvorix.mobile.base.data.local.LocalRepository
import de.syvorix.mobile.base.data.rest.NewsRepository
import de.syvorix.mobile.base.data.settings.ConfigSettings
import de.syvorix.mobile.base.model.bookmarks.FollowedTopic
import de.syvorix.mobile.base.model.common.AdapterModel
import de.syvorix.mobile.base.model.common.ClusterItem
import de.syvorix.mobile.base.model.common.LastModified
import de.syvorix.mobile.base.model.common.SmallVerticalTeaserItem
import de.syvorix.mobile.base.push.PushManager
import de.syvorix.mobile.base.ui.topics.TopicSnackbarPresenter
import de.syvorix.mobile.myzdf.R
import de.syvorix.mobile.myzdf.ui.myzdf.model.ClusterTopic
import de.syvorix.mobile.myzdf.ui.myzdf.model.ClusterTopicItem
import de.syvorix.mobile.myzdf.ui.myzdf.model.EmptyBookmarkTeaserItem
import de.syvorix.mobile.myzdf.ui.myzdf.model.NotificationStatusItem
import de.syvorix.mobile.myzdf.ui.myzdf.model.SubscriptionTitle

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

import timber.log.Timber

import java.util.Date

import javax.inject.Inject
import javax.inject.Named

/**
 * The [MyZDFPresenter] combines the followed topics, the bookmarks and the push subscriptions
 * for the view and manages changes to them.
 */
class MyZDFPresenter @Inject constructor(@Named("bookmarksClusterName") private val bookmarksClusterName: String,
                                         private val localRepository: LocalRepository,
                                         internal val newsRepository: NewsRepository,
                                         private val pushManager: PushManager,
                                         private val configSettings: ConfigSettings) :
    MyZDFContract.Presenter {

    private var myZDFView: MyZDFContract.View? = null
    /**
     * Holds the load pipeline plus topic removal and bookmark clearing; load() clears it, which
     * also cancels any removal or clearing still running.
     */
    private val disposables = CompositeDisposable()
    /**
     * Kept apart from disposables so that clear() in load() leaves subscription updates running.
     */
    private val updateDisposables = CompositeDisposable()
    /**
     * Shares the local repository and is attached and detached together with this presenter.
     */
    private val topicSnackbarPresenter = TopicSnackbarPresenter<MyZDFContract.View>(localRepository)

    override fun attachView(view: MyZDFContract.View) {
        myZDFView = view
        topicSnackbarPresenter.attachView(view)
    }

    override fun detachView() {
        disposables.dispose()
        updateDisposables.dispose()
        topicSnackbarPresenter.detachView()
        myZDFView = null
    }

    override fun load() {
        myZDFView?.showLoading()

        // clear older calls
        disposables.clear()

        // All topics collapse into at most one ClusterTopic, e.g. three topics give one
        // ClusterTopic with three items; an empty list gives no entry, so the topic section
        // vanishes.
        val topicObservable = localRepository.allTopics.map { topics ->
            val clusterItems = mutableListOf<AdapterModel>()
            if (topics.isNotEmpty()) {
                val topicItems = topics.map { topic -> ClusterTopicItem(topic) }
                clusterItems.add(ClusterTopic(topicItems))
            }
            clusterItems
        }

        // Always yields exactly one cluster; with no bookmarks a single placeholder item keeps the
        // section visible.
        val bookmarkObservable = localRepository.allBookmarks.map { bookmarks ->
            val bookmarkItems = if (bookmarks.isNotEmpty()) bookmarks.map { bookmark -> SmallVerticalTeaserItem(bookmark) }
                                else listOf(EmptyBookmarkTeaserItem())

            listOf(ClusterItem(bookmarksClusterName, "teaser", bookmarkItems))
        }

    // Each subscription emission is mapped to adapter models by PushSectionMapper before being
    // combined.
    val pushSubscriptionsObservable = pushManager.getUserSubscriptions()
                .map(PushSectionMapper(pushManager, configSettings))

        // combineLatest emits only after all three sources have emitted once, then again whenever
        // any of them emits, reusing the latest values of the others; the result order is topics,
        // bookmarks, the notification header and status, then subscriptions.
        disposables.add(
            Flowable.combineLatest(topicObservable, bookmarkObservable, pushSubscriptionsObservable, Function3 { topics: List<AdapterModel>, bookmarkItems: List<AdapterModel>, subscriptionItems: List<AdapterModel> ->
                mutableListOf<AdapterModel>().apply {
                    // add topics
                    addAll(topics)
                    // add bookmarks
                    addAll(bookmarkItems)
                    // add push settings
                    if (pushManager.isPushSupported()) {
                        add(SubscriptionTitle(R.string.notifications))

                        // Read at combine time from the view; with no view attached the status is
                        // shown as off.
                        val active: Boolean = myZDFView?.areNotificationsEnabled() ?: false
                        add(NotificationStatusItem(active))
                    }

                    addAll(subscriptionItems)
                }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // First display shows topics without update flags, so the list appears before any
                // network check finishes.
                myZDFView?.showMyZDF(it)
            }
            .observeOn(Schedulers.io())
            .switchMap {
                // switchMap drops an unfinished update check when a newer combined list arrives,
                // so stale flags never replace a fresher list.
                checkForTopicUpdates(it)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<List<AdapterModel>>() {
                // Second display of the same list, now carrying the update flags.
                override fun onNext(adapterItems: List<AdapterModel>) {
                    myZDFView?.showMyZDF(adapterItems)
                }

                // An error from any source ends the whole pipeline, and load() must be called
                // again to resume; failed update checks do not land here because each one falls
                // back to its original item.
                override fun onError(throwable: Throwable) {
                    Timber.w(throwable, "error while loading my zdf")
                    myZDFView?.showError(throwable)
                }

                override fun onComplete() { /* nothing to do */ }
            })
        )
    }

    override fun updateSubscription(id: String, subscribed: Boolean) {
        // Runs on the io scheduler and reports only to the log; the screen changes only if the
        // subscription source emits again.
        pushManager.updateSubscription(id, subscribed)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .let { completable ->
                updateDisposables.add(completable.subscribe(
                    {
                        Timber.w("Subscribed %s", id)
                    },
                    { throwable ->
                        Timber.w(throwable, "Error while updating subscription for %s", id)
                    }
                ))
            }
    }

    override fun removeTopic(followedTopic: FollowedTopic) {
        // Only deletes from storage; the topic stream then emits a shorter list and the screen
        // updates through load's pipeline.
        localRepository.deleteTopic(followedTopic.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .let { completable ->
                disposables.add(completable.subscribe(
                    {
                        // nothing to do here, the list is refreshed by the data streams of the [LocalRepository]
                    },
                    { throwable ->
                        Timber.w(throwable, "Error while removing topic from local repository")
                    }
                ))
            }
    }

    override fun deleteBookmarks() {
        localRepository.clearBookmarks()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .let { completable ->
                disposables.add(completable.subscribe(
                    {
                        // nothing to do here, the list is refreshed by the data streams of the [LocalRepository]
                    },
                    { throwable ->
                        Timber.w(throwable, "Error while clearing all topics")
                    }
                ))
            }
    }

    /**
     * True only if the content changed after the last access and that change lies in the past,
     * e.g. access at 10:00, modified 11:00, now 12:00 gives true; a null or future modification
     * date gives false.
     */
    fun topicWasUpdated(lastAccess: Date, lastUpdated: Date?): Boolean {
        // Lets check if the last access date is older than the documents lastUpdated date.
        return lastUpdated != null && lastAccess.before(lastUpdated) && Date().after(lastUpdated)
    }

    private fun checkForTopicUpdates(items: List<AdapterModel>): Flowable<List<AdapterModel>> {
        // concatMap keeps the original item order and checks topics one after another; toList
        // waits for all of them, so this emits exactly one list per input.
        return Flowable.fromIterable(items)
                    .concatMap<AdapterModel> { adapterModel: AdapterModel ->
                        if (adapterModel is ClusterTopic) {
                            // search for clusterTopics
                             Flowable.fromIterable(adapterModel.items).concatMap { clusterTopicItem ->
                                // Check every topic for updates
                                 newsRepository.getDocumentLastModified(clusterTopicItem.followedTopic.id)
                                         .toFlowable()
                                         .map { lastModified: LastModified ->
                                             val hasUpdate : Boolean = topicWasUpdated(clusterTopicItem.followedTopic.lastAccess,lastModified.modified)
                                             // A new item is built instead of changing the
                                             // existing one, so the list already shown stays as it
                                             // was.
                                             ClusterTopicItem(clusterTopicItem.followedTopic,hasUpdate)
                                         }.onErrorReturn {
                                             // A failed lookup keeps the original item, so one
                                             // failing topic neither drops out nor stops the rest.
                                             Timber.v(it, "Error checking topic updates")
                                             clusterTopicItem
                                         }
                             }
                                     .toList().toFlowable()
                                     .map {
                                         ClusterTopic(it)
                                     }
                        }
                        else{
                             // Anything that is not a topic cluster passes through unchanged.
                             Flowable.just(adapterModel)
                        }
                    }.toList().toFlowable()
    }
}
